package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

// Stand-in for material3 Switch (and Checkbox): an Android Switch/CheckBox showing `checked` and reporting changes.
public final class Switches {
    public static void switchToggle(boolean checked, PropertyGetter onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        show(composer.emitView("Switch", Switch::new, modifier), checked, onCheckedChange);
    }

    public static void checkbox(boolean checked, PropertyGetter onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        show(composer.emitView("Checkbox", CheckBox::new, modifier), checked, onCheckedChange);
    }

    private static void show(CompoundButton button, boolean checked, PropertyGetter onCheckedChange) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setEnabled(onCheckedChange != null);
        button.setOnCheckedChangeListener(onCheckedChange == null ? null : (view, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}
