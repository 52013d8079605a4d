// Stand-in for kotlin.jvm.functions.Function5 (shrunk name).
package unnamed;

public interface Lambda5 extends kotlin.jvm.functions.Function5 {
}
