// Stand-in for Compose UI AndroidCompositionLocals (LocalContext, LocalConfiguration) and LocalDensity
// (ENVIRONMENT); the composition provides all three.
package unnamed;

public final class CompositionLocals {
    public static final ProvidableLocal localContext = new ProvidableLocal(null);
    public static final ProvidableLocal localConfiguration = new ProvidableLocal(null);
    public static final ProvidableLocal ENVIRONMENT = new ProvidableLocal(null);
}
