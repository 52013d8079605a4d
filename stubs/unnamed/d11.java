package unnamed;

// Stand-in for foundation RoundedCornerShape(dp) under its shrunk name.
public final class d11 {
    public static c11 a(float corner) {
        return new c11(corner);
    }
}
