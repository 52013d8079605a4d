// Stand-in for kotlin.jvm.functions.Function1 (the type parameters only document the callers' types).
package unnamed;

public interface PropertyGetter<T, R> extends kotlin.jvm.functions.Function1 {
}
