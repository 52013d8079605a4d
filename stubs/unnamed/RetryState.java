// Stand-in for an unknown library state told when it is cancelled.
package unnamed;

public abstract class RetryState {
    public boolean cancelled;
    public int retries;

    public abstract void onCancelled();
}
