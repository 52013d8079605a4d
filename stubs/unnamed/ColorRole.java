package unnamed;

// Stand-in for material3 ColorSchemeKeyTokens.
public enum ColorRole {
    Primary, Secondary, SurfaceContainerHigh, SurfaceContainerHighest, SurfaceVariant, OnSurface, OnSurfaceVariant
}
