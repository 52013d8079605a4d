package unnamed;

// Stand-in for material3 MenuDefaults/MenuTokens constants (item alignment, paddings and label text style).
public final class kn {
    public static final Alignment a = new Alignment(0f);
    public static final byte b = 5;
    public static final float c = 12f;
    public static final float d = 8f;
    public static final float e = 12f;
    public static final long h = TextStyleSpec.sp(14f);
    public static final s00 i = new s00(500);
    public static final long j = TextStyleSpec.sp(20f);
    public static final long k = TextStyleSpec.sp(0.1f);
}
