// Stand-in for Compose ComposableLambdaImpl (another name of ComposableLambdaImpl).
package unnamed;

public final class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
