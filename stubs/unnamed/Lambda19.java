// Stand-in for kotlin.jvm.functions.Function19 (shrunk name).
package unnamed;

public interface Lambda19 extends kotlin.jvm.functions.Function19 {
}
