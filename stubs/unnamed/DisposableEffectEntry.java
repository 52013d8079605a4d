// Stand-in for Compose DisposableEffectImpl: runs the effect when remembered and releases its result when
// forgotten.
package unnamed;

public final class DisposableEffectEntry implements Composer.RememberObserver {
    private final PropertyGetter effect;
    private Releasable result;

    public DisposableEffectEntry(PropertyGetter effect) {
        this.effect = effect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        result = (Releasable) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        Releasable done = result;
        result = null;
        if (done != null) {
            done.release();
        }
    }
}
