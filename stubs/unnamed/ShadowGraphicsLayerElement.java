package unnamed;

// Stand-in for ui ShadowGraphicsLayerElement (Modifier.shadow); carried.
public final class ShadowGraphicsLayerElement extends ViewModifiers.Element {
    /**
     * Unlike the ui element, no elevation is kept here.
     */
    public final RoundedCornerShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(RoundedCornerShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
