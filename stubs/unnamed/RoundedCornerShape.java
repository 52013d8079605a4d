package unnamed;

// Stand-in for foundation RoundedCornerShape (corner size in dp).
public final class RoundedCornerShape implements ShapeSpec {
    public final float corner;

    public RoundedCornerShape(float corner) {
        this.corner = corner;
    }
}
