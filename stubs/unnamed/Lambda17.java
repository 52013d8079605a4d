// Stand-in for kotlin.jvm.functions.Function17 (shrunk name).
package unnamed;

public interface Lambda17 extends kotlin.jvm.functions.Function17 {
}
