// Stand-in for Compose ui.unit Density: dp to px.
package unnamed;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
