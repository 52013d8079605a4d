package unnamed;

// Stand-in for the Compose ContentScale companion.
public final class ScaleRuleDefaults {
}
