package unnamed;

// Stand-in for foundation SizeKt (width, height, size, widthIn, sizeIn, fillMaxWidth, fillMaxSize).
public class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(FillModifier.WIDTH, 1f);

    /**
     * Starts from an empty chain, so unlike Modifier.width no earlier modifiers are kept.
     */
    public static UiModifier width(float width) {
        return ViewModifiers.size(EmptyModifier.instance, width, Float.NaN);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return ViewModifiers.size(modifier, Float.NaN, height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return ViewModifiers.size(modifier, size, size);
    }

    public static UiModifier fillMaxWidth(Modifier modifier) {
        return ViewModifiers.chain(modifier, FILL_MAX_WIDTH);
    }

    public static UiModifier fill(Modifier modifier, Object element) {
        return ViewModifiers.chain(modifier, (Modifier) element);
    }

    // sizeIn$default for the width only: bounds are carried, the content keeps its own size.
    public static UiModifier widthIn(Modifier modifier, float minWidth, float maxWidth, int mask) {
        return ViewModifiers.carried(modifier, "widthIn", minWidth, maxWidth);
    }

    /**
     * Only carried; foundation's sizeIn constrains measurement.
     */
    public static UiModifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return ViewModifiers.carried(modifier, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }
}
