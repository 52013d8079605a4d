// Stand-in for Compose ComposableLambdaImpl (another name of ComposableLambdaImpl), also composed in a receiver
// scope (ScopedComposable).
package unnamed;

public final class ComposableBlock extends ComposableLambdaImpl implements ScopedComposable {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @Override
    public void compose(Object scope, Composer composer, int changed) {
        invoke(scope, composer, changed);
    }
}
