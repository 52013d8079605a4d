package unnamed;

// Stand-in for material3 ColorSchemeKeyTokens.
public enum ColorRole {
    Primary, Secondary, SurfaceContainerHigh, OnSurface, OnSurfaceVariant
}
