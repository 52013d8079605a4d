package unnamed;

// Shared default spec
public abstract class SharedDefaultSpec {
    /**
     * Kept in one static field so every user reads the same DefaultSpec.STANDARD.
     */
    public static final DefaultSpec spec = DefaultSpec.STANDARD;
}
