package unnamed;

// Stand-in for a menu's content wrapper lambda (kind 0): composes the content in the row's scope.
public final class MenuContentLambda implements ScopedComposable {
    public final ScopedComposable content;
    public final MenuItemColors colors;
    public final byte kind;

    public MenuContentLambda(ScopedComposable content, MenuItemColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public void compose(Object scope, Composer composer, int changed) {
        content.compose(scope, composer, changed);
    }
}
