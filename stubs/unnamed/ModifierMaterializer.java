package unnamed;

// Stand-in for ui ComposedModifierKt.materializeModifier: the stand-in has no composed elements, so the chain stays as it is.
public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
