package unnamed;

// Stand-in for foundation SizeKt/PaddingKt under their shrunk name; see SizeModifiers and Modifiers.
public final class q71 {
    public static final uj0 a = SizeModifiers.FILL_MAX_WIDTH;

    public static uj0 i(uj0 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return ViewModifiers.carried(modifier, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }

    public static uj0 f(uj0 modifier, float start, float top, float end, float bottom, int mask) {
        return ViewModifiers.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
