// Stand-in for kotlin.Result.Failure (a failed result carried as a value).
package unnamed;

import java.io.Serializable;

public class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    // Result.exceptionOrNull: the failure's exception, or null for a value.
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
