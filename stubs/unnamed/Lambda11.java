// Stand-in for kotlin.jvm.functions.Function11 (shrunk name).
package unnamed;

public interface Lambda11 extends kotlin.jvm.functions.Function11 {
}
