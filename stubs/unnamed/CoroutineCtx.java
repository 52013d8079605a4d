// Stand-in for kotlin.coroutines.CoroutineContext under the name the files use; real contexts are
// seen through a view that hands every call on to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineCtx extends CoroutineContext {
    // The callers' name for fold(initial, operation).
    default Object getOrDefault(KeyTag operation, Boolean initial) {
        return fold(initial, operation);
    }

    default CoroutineCtx plus(CoroutineCtx other) {
        return of(plus((CoroutineContext) other));
    }

    static CoroutineCtx of(CoroutineContext context) {
        if (context == null || context instanceof CoroutineCtx) {
            return (CoroutineCtx) context;
        }
        return new View(context);
    }

    final class View implements CoroutineCtx {
        public final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            CoroutineContext sum = context.plus(other);
            // When adding leaves the wrapped context unchanged, as with the empty context, the
            // View itself is returned, so callers keep a CoroutineCtx; any other sum comes back as
            // a plain context.
            return sum == context ? this : sum;
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
