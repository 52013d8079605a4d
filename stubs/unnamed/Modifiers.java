package unnamed;

// Stand-in for foundation padding$default (horizontal, vertical) and background.
public final class Modifiers {
    public static uj0 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return ViewModifiers.padding(modifier, h, v, h, v);
    }

    public static uj0 background(Modifier modifier, long color, Object shape) {
        return ViewModifiers.background(modifier, color);
    }
}
