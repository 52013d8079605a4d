// Stand-in for Compose ProvidableCompositionLocal (static and dynamic variants merged; kind picks which).
package unnamed;

public final class ThemeKey extends ProvidableLocal {
    public final byte kind;

    public ThemeKey(DefaultValueFactory defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }
}
