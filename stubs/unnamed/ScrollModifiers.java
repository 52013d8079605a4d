package unnamed;

// Stand-in for foundation IndicationKt.indication: carried, views draw their own press feedback.
public final class ScrollModifiers {
    public static UiModifier create(Modifier modifier, ScrollState state, FlingBehavior flingBehavior) {
        return ViewModifiers.carried(modifier, state, flingBehavior);
    }
}
