// Stand-in for Compose UI LocalContext (another name of CompositionLocals.localContext).
package unnamed;

public final class AndroidLocals {
    public static final ProvidableLocal CONTEXT = CompositionLocals.localContext;
}
