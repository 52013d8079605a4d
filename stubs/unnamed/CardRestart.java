package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of material3 Card (CoroutineBuilders.settingsCard): composes the card again.
public final class CardRestart implements SuspendFunction {
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final CardPalette colors;
    public final CardShadow elevation;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public CardRestart(UiModifier modifier, ShapeSpec shape, CardPalette colors, CardShadow elevation, ComposableBlock content,
            int changed, byte kind) {
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CoroutineBuilders.settingsCard(modifier, shape, colors, elevation, content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
