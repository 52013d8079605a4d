package unnamed;

import core.Logger;

/**
 * One class for several small objects chosen by kind. Kind 8 is the logger the native core writes
 * to; its lines go to the app's log. The static helpers are the Kotlin check/require/when throw
 * helpers.
 */
public final class CoroutineGuard implements Logger {
    public final byte kind;

    public CoroutineGuard(byte kind) {
        this.kind = kind;
    }

    @Override
    public void log(String s) {
        // Instances of other kinds drop the core's lines.
        if (kind == 8) {
            NetLog.log("I", s);
        }
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        // Like warn, this always throws IllegalStateException and never returns.
        warn(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
