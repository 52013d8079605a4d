// Stand-in for kotlin.jvm.internal.FunctionBase.
package unnamed;

public interface Kinded extends kotlin.jvm.internal.FunctionBase<Object>, ArityAware {
    @Override
    int getArity();

    @Override
    default int arity() {
        return getArity();
    }
}
