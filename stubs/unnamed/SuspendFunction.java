// Stand-in for kotlin.jvm.functions.Function2 as a suspend block (receiver, continuation); another name of BiFunction.
package unnamed;

public interface SuspendFunction extends BiFunction {
}
