// Stand-in for Compose rememberComposableLambda under a shrunk name (see ComposeSupport).
package unnamed;

public final class o80 {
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
