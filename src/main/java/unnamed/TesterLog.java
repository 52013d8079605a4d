package unnamed;

/** The app start's and boot receiver's name for {@link NetLog}. */
public final class TesterLog extends NetLog {
    /**
     * No instances can be made outside this class.
     */
    private TesterLog() {}
}
