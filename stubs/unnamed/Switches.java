package unnamed;

import android.content.res.ColorStateList;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

// Stand-in for material3 Switch (and Checkbox): an Android Switch/CheckBox showing `checked` and reporting changes.
public final class Switches {
    /**
     * enabled and colors are ignored here, unlike material3.
     */
    public static void switchToggle(boolean checked, PropertyGetter onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        Switch view = composer.emitView("Switch", Switch::new, modifier);
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        // Material3's checked thumb is onPrimary on a primary track.
        view.setThumbTintList(tint(palette.primary, palette.outline));
        view.setTrackTintList(tint(ColorOps.withAlpha(0.5f, palette.primary), ColorOps.withAlpha(0.38f, palette.onSurfaceVariant)));
        show(view, checked, onCheckedChange);
    }

    public static void checkbox(boolean checked, PropertyGetter onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        CheckBox view = composer.emitView("Checkbox", CheckBox::new, modifier);
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        view.setButtonTintList(tint(palette.primary, palette.onSurfaceVariant));
        show(view, checked, onCheckedChange);
    }

    // The colour scheme's colours for the checked and unchecked state.
    static ColorStateList tint(long checked, long unchecked) {
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.toArgb(checked), Color.toArgb(unchecked)});
    }

    private static void show(CompoundButton button, boolean checked, PropertyGetter onCheckedChange) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.jumpDrawablesToCurrentState();
        // Disables on a null callback; material3 keeps the enabled look and only stops toggling.
        button.setEnabled(onCheckedChange != null);
        button.setOnCheckedChangeListener(onCheckedChange == null ? null : (view, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}
