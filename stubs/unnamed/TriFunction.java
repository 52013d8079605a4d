// Stand-in for kotlin.jvm.functions.Function3 (another name of ComposableFunction).
package unnamed;

public interface TriFunction extends ComposableFunction {
}
