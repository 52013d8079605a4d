package unnamed;

// Stand-in for ui ShadowGraphicsLayerElement (Modifier.shadow); carried.
public final class v61 extends ViewModifiers.Element {
    public final c11 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public v61(c11 shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
