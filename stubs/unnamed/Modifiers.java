/*
 * Background ignores its shape, unlike foundation, which draws the colour in that shape.
 */
package unnamed;

// Stand-in for foundation padding$default (horizontal, vertical or start, top, end, bottom) and background.
public final class Modifiers {
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return ViewModifiers.padding(modifier, h, v, h, v);
    }

    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ViewModifiers.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return ViewModifiers.background(modifier, color);
    }
}
