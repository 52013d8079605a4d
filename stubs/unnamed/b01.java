// Stand-in for kotlin.Result.Failure (shrunk name of ResultFailure).
package unnamed;

public final class b01 extends ResultFailure {
    public b01(Throwable exception) {
        super(exception);
    }
}
