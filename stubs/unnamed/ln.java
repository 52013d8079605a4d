package unnamed;

// Stand-in for a menu's content wrapper lambda (kind 0): composes the content in the row's scope.
public final class ln implements pk {
    public final l10 content;
    public final MenuItemColors colors;
    public final byte kind;

    public ln(l10 content, MenuItemColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public void d(Object scope, UiComposer composer, int changed) {
        content.d(scope, composer, changed);
    }
}
