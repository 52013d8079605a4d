/*
 * One icon colour pair replaces material3's separate leading and trailing icon colours.
 */
package unnamed;

// Stand-in for material3 MenuItemColors: container, text, icon, disabled text, disabled icon.
public final class MenuItemColors {
    public final long containerColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public MenuItemColors(long containerColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
