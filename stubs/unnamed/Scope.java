// Stand-in for a composable content lambda (kotlin.jvm.functions.Function2 of composer and changed flags).
package unnamed;

public interface Scope extends BiFunction {
}
