// Stand-in for Compose animation-core's default spring spec (dampingRatio 1, stiffness 1500, visibility threshold
// 0.01).
package unnamed;

public final class AnimationDefaults implements AnimationSpec {
    public static final AnimationDefaults SPEC = new AnimationDefaults(1.0f, 1500.0f, 0.01f);

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public AnimationDefaults(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
