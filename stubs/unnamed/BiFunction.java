// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface BiFunction extends kotlin.jvm.functions.Function2 {
}
