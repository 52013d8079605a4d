// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface PropertyGetter<T, R> extends kotlin.jvm.functions.Function1<T, R> {
}
