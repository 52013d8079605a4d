// Stand-in for kotlin.jvm.functions.Function10 (shrunk name).
package unnamed;

public interface Lambda10 extends kotlin.jvm.functions.Function10 {
}
