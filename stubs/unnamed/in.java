package unnamed;

// Stand-in for material3 MenuItemColors: container, text, icon, disabled text, disabled icon.
public final class in {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public in(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
