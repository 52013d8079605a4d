package unnamed;

import java.util.Comparator;
import java.util.Set;

/**
 * Orders the app list: apps selected when the picker opened come first, then by label ignoring
 * case.
 */
public final class SelectedFirstComparator implements Comparator {
    public final Set selected;
    public final byte kind;

    public SelectedFirstComparator(Set selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppEntry a = (AppEntry) first;
        AppEntry b = (AppEntry) second;
        boolean aSelected = this.selected.contains(a.packageName);
        boolean bSelected = this.selected.contains(b.packageName);
        // Selection outranks the label: a selected app sorts before an unselected one whatever
        // their labels.
        if (aSelected != bSelected) {
            return aSelected ? -1 : 1;
        }
        // Ties fall back to the label ignoring case, e.g. "alpha" before "Beta".
        return a.label.compareToIgnoreCase(b.label);
    }
}
