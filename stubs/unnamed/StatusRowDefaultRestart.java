package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of StatusComponents.renderRowDefault.
public final class StatusRowDefaultRestart implements SuspendFunction {
    public final UiModifier modifier;
    public final MenuItemColors colors;
    public final ScopedComposable content;
    public final int changed;
    public final int defaults;

    public StatusRowDefaultRestart(UiModifier modifier, MenuItemColors colors, ScopedComposable content, int changed, int defaults) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        StatusComponents.renderRowDefault(modifier, colors, content, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
