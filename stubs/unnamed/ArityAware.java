// Stand-in for kotlin.jvm.internal.FunctionBase (arity query as isFunctionOfArity reads it).
package unnamed;

public interface ArityAware {
    int arity();
}
