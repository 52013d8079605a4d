// Stand-in for kotlin.jvm.functions.Function21 (shrunk name).
package unnamed;

public interface Lambda21 extends kotlin.jvm.functions.Function21 {
}
