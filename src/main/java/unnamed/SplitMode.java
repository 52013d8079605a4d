package unnamed;

/** Split tunnel: every app, only the chosen apps, or every app except the chosen ones. */
public enum SplitMode {
    /**
     * Order is ALL, ONLY, EXCEPT; ordinal() and values() follow it.
     */
    ALL,
    ONLY,
    EXCEPT
}
