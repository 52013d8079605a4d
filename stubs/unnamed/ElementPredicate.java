// Stand-in for kotlin.jvm.functions.Function1 under the name its Java callers use (apply).
package unnamed;

public interface ElementPredicate<T, R> extends PropertyGetter<T, R> {
    R apply(T value);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object value) {
        return apply((T) value);
    }
}
