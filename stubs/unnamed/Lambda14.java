// Stand-in for kotlin.jvm.functions.Function14 (shrunk name).
package unnamed;

public interface Lambda14 extends kotlin.jvm.functions.Function14 {
}
