package unnamed;

// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, read by ViewModifiers.apply.
public interface Modifier {
    Object foldIn(BiFunction operation, Object initial);

    boolean any(ElementPredicate predicate);

    default Modifier then(Modifier other) {
        return other == EmptyModifier.instance ? this : new ViewModifiers.Chain(this, other);
    }
}
