// Stand-in for kotlin.Pair as the status card reads it (first = text, second = colour).
package unnamed;

public final class NamedFlag {
    public final Object text;
    public final Object color;

    public NamedFlag(Object text, Object color) {
        this.text = text;
        this.color = color;
    }
}
