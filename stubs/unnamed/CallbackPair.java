// Stand-in for a Compose saveable Saver(save, restore) made of two lambdas.
package unnamed;

public final class CallbackPair {
    public final FirstCallback save;
    public final SecondCallback restore;

    public CallbackPair(FirstCallback save, SecondCallback restore) {
        this.save = save;
        this.restore = restore;
    }
}
