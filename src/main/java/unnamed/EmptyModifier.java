/*
 * Stands for a modifier chain with no elements: folding returns the initial value unchanged, no
 * predicate ever matches, and chaining yields the other modifier itself.
 */
package unnamed;

public final class EmptyModifier implements ModifierRoot {
    public static final EmptyModifier instance = new EmptyModifier();

    @Override
    public final Object foldIn(BiFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean any(ElementPredicate predicate) {
        // Has no elements, so no element matches.
        return false;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
