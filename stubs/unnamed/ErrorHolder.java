// Stand-in for kotlin.Result.Failure (another name of ResultFailure).
package unnamed;

public class ErrorHolder extends ResultFailure {
    public ErrorHolder(Throwable exception) {
        super(exception);
    }
}
