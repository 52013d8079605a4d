package unnamed;

// Stand-in for material3 LocalTypography.
public final class TypeScaleLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(TypeScale::new);
}
