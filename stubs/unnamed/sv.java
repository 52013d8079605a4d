package unnamed;

// Stand-in for a material3 token object type.
public final class sv {
}
