package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of StatusComponents.renderRow (kind 3).
public final class v7 implements SuspendFunction {
    public final MenuItemColors colors;
    public final UiModifier modifier;
    public final pk content;
    public final int changed;
    public final byte kind;

    public v7(MenuItemColors colors, UiModifier modifier, pk content, int changed, byte kind) {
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
