// Stand-in for kotlin.jvm.functions.Function6 (shrunk name).
package unnamed;

public interface Lambda6 extends kotlin.jvm.functions.Function6 {
}
