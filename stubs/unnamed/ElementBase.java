// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the base of a suspend lambda, with
// its completion.
package unnamed;

public abstract class ElementBase {
    public final Completion element;

    protected ElementBase(Completion completion) {
        this.element = completion;
    }
}
