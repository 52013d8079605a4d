package unnamed;

/** The type of {@link NetLog#tag}, the log's instance. */
public final class LogTag extends NetLog {
    /**
     * Package-private, so instances are created only inside this package.
     */
    LogTag() {}
}
