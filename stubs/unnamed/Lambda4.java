// Stand-in for kotlin.jvm.functions.Function4 (shrunk name).
package unnamed;

public interface Lambda4 extends kotlin.jvm.functions.Function4 {
}
