package unnamed;

// Stand-in for Compose BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom.
public class Alignment implements VerticalAlignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(((Alignment) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
