/*
 * Implements Delegated by holding the Delegate it was built with.
 */
package unnamed;

public final class ExDelegate implements Delegated {
    public final Delegate delegate;

    public ExDelegate(Delegate delegate) {
        this.delegate = delegate;
    }
}
