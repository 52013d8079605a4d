// Stand-in for kotlin.jvm.functions.Function16 (shrunk name).
package unnamed;

public interface Lambda16 extends kotlin.jvm.functions.Function16 {
}
