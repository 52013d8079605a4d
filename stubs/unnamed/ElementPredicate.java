// Stand-in for kotlin.jvm.functions.Function1 under the name its Java callers use (apply).
package unnamed;

public interface ElementPredicate<T, R> extends PropertyGetter<T, R> {
    R apply(T value);

    @Override
    default R invoke(T value) {
        return apply(value);
    }
}
