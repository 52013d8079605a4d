package unnamed;

// Stand-in for ui SemanticsModifierKt.semantics: carried, views have their own accessibility.
public final class Semantics {
    public static UiModifier semantics(Modifier modifier, ElementPredicate properties) {
        return ViewModifiers.carried(modifier, "semantics", properties);
    }
}
