package unnamed;

// Stand-in for a composable lambda with a receiver scope (ComposableLambda's Function3 invoke) under its shrunk name.
public interface pk {
    void d(Object scope, UiComposer composer, int changed);
}
