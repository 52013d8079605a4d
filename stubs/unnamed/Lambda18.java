// Stand-in for kotlin.jvm.functions.Function18 (shrunk name).
package unnamed;

public interface Lambda18 extends kotlin.jvm.functions.Function18 {
}
