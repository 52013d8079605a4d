// Stand-in for kotlin.jvm.functions.Function8 (shrunk name).
package unnamed;

public interface Lambda8 extends kotlin.jvm.functions.Function8 {
}
