package unnamed;

// Stand-in for foundation RoundedCornerShape (corner size in dp).
public final class c11 implements ShapeSpec {
    public final float corner;

    public c11(float corner) {
        this.corner = corner;
    }
}
