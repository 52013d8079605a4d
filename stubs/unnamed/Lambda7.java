// Stand-in for kotlin.jvm.functions.Function7 (shrunk name).
package unnamed;

public interface Lambda7 extends kotlin.jvm.functions.Function7 {
}
