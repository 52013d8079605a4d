package unnamed;

// Stand-in for foundation FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
public final class FillModifier extends ViewModifiers.Element {
    static final int WIDTH = 1;
    static final int HEIGHT = 2;

    final int direction;
    final float fraction;

    FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
