package unnamed;

// Stand-in for materializeModifier under its shrunk name; see ModifierMaterializer.
public final class ll {
    public static uj0 Q(UiComposer composer, uj0 modifier) {
        return (uj0) ModifierMaterializer.materialize(composer, modifier);
    }
}
