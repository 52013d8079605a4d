/*
 * Composable modifier factory that keeps one ScrollState per call site across recompositions and
 * returns a scroll modifier followed by a ScrollableBody element. The element is built from the
 * fling behaviour, flags, overscroll effect and interaction source captured at construction.
 */
package unnamed;

public final class ComposableLambda implements TriFunction {
    public final FlingBehavior density;
    public final boolean enabled;
    public final boolean selected;
    public final OverscrollEffect ripple;
    public final InteractionSource interactionSource;

    public ComposableLambda(FlingBehavior flingBehavior, boolean enabled, boolean selected, OverscrollEffect overscrollEffect, InteractionSource interactionSource) {
        this.density = flingBehavior;
        this.enabled = enabled;
        this.selected = selected;
        this.ripple = overscrollEffect;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        GroupComposer composer = (GroupComposer) obj2;
        ((Number) obj3).intValue();
        // Remembered slots are read and written inside this group, which the endGroup call below
        // must close before returning so group starts and ends stay paired.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // EMPTY marks a slot with nothing stored yet, so the ScrollState is created on first
        // composition only and reused afterwards.
        if (rememberedValue == ComposerValues.EMPTY) {
            rememberedValue = new ScrollState();
            composer.updateRememberedValue(rememberedValue);
        }
        ScrollState scrollState = (ScrollState) rememberedValue;
        Modifier m = ScrollModifiers.create(EmptyModifier.instance, scrollState, this.density);
        OverscrollEffect overscrollEffect = this.ripple;
        Modifier result = m.then(new ScrollableBody(this.enabled, scrollState, null, this.selected, overscrollEffect, this.interactionSource));
        composer.endGroup(false);
        return result;
    }
}
