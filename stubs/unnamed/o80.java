// Stand-in for merged Compose holders under a shrunk name: RectangleShape, rememberComposableLambda and a
// clickable$default (see ComposeSupport).
package unnamed;

public final class o80 {
    public static final ShapeSpec g0 = Shapes.RECTANGLE;

    public static pk A(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Remembered.EMPTY) {
            remembered = new Lambda(key, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambdaImpl) remembered).update(block);
        }
        return (pk) remembered;
    }

    // Mask bit 2 leaves enabled at its default (true).
    public static uj0 n(uj0 modifier, boolean enabled, String onClickLabel, a10 onClick, int mask) {
        return ViewModifiers.clickable(modifier, (mask & 4) != 0 || enabled, onClick);
    }

    static final class Lambda extends ComposableLambdaImpl implements pk {
        Lambda(int key, Object block) {
            super(key, true, block);
        }

        @Override
        public void d(Object scope, UiComposer composer, int changed) {
            invoke(scope, composer, changed);
        }
    }
}
