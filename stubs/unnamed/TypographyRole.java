package unnamed;

// Stand-in for material3 TypographyKeyTokens.
public enum TypographyRole {
    LabelLarge, HeadlineSmall, BodyMedium
}
