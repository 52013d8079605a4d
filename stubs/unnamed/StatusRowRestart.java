package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of StatusComponents.renderRow (kind 3).
public final class StatusRowRestart implements SuspendFunction {
    public final MenuItemColors colors;
    public final UiModifier modifier;
    public final ScopedComposable content;
    public final int changed;
    public final byte kind;

    public StatusRowRestart(MenuItemColors colors, UiModifier modifier, ScopedComposable content, int changed, byte kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        StatusComponents.renderRow(colors, modifier, content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
