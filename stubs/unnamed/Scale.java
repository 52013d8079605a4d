// Stand-in for a CompositionLocal key read by a modifier node.
package unnamed;

public final class Scale {
    public static final ProvidableLocal local = new ProvidableLocal(null);
}
