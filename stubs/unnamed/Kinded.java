// Stand-in for kotlin.jvm.internal.FunctionBase.
package unnamed;

public interface Kinded extends kotlin.jvm.internal.FunctionBase, ArityAware {
    @Override
    int getArity();

    @Override
    default int arity() {
        return getArity();
    }
}
