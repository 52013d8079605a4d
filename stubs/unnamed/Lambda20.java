// Stand-in for kotlin.jvm.functions.Function20 (shrunk name).
package unnamed;

public interface Lambda20 extends kotlin.jvm.functions.Function20 {
}
