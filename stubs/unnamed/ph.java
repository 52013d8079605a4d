package unnamed;

import kotlin.Unit;

// Stand-in for the restart lambda of StatusComponents.renderCard.
public final class ph implements SuspendFunction {
    public final String text;
    public final boolean toggled;
    public final MenuItemColors colors;
    public final UiModifier modifier;
    public final q10 content;
    public final a10 onClick;
    public final int changed;

    public ph(String text, boolean toggled, MenuItemColors colors, UiModifier modifier, q10 content, a10 onClick, int changed) {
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
