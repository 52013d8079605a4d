package unnamed;

// Stand-in for a composable lambda with a receiver scope (the Function3 invoke of Compose's ComposableLambda).
public interface ScopedComposable {
    void compose(Object scope, Composer composer, int changed);
}
