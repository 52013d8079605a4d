package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of StatusComponents.renderCard.
public final class StatusCardRestart implements SuspendFunction {
    public final String text;
    public final boolean toggled;
    public final MenuItemColors colors;
    public final UiModifier modifier;
    public final ColorSlot content;
    public final ValueProvider onClick;
    public final int changed;

    public StatusCardRestart(String text, boolean toggled, MenuItemColors colors, UiModifier modifier, ColorSlot content, ValueProvider onClick, int changed) {
        this.text = text;
        this.toggled = toggled;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        StatusComponents.renderCard(text, toggled, colors, modifier, content, onClick, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
