package unnamed;

/** Sizes of the divider line, in dp. */
public final class Dimens {
    public static final float linePadding = 8.0f;
    public static final float lineHeight = 1.0f;

    private Dimens() {}
}
