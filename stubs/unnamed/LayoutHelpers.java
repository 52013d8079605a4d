package unnamed;

import android.widget.RadioButton;

// Stand-in for ui materializeModifier, foundation Spacer and material3 RadioButton.
public final class LayoutHelpers {
    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return (UiModifier) ModifierMaterializer.materialize(composer, modifier);
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        Spacers.render(modifier, composer, 0);
    }

    public static void radioButton(boolean selected, ValueProvider onClick, Modifier modifier, boolean enabled, Object colors,
            UiComposer composer, int changed) {
        RadioButton button = composer.emitView("RadioButton", RadioButton::new, modifier);
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        button.setButtonTintList(Switches.tint(palette.primary, palette.onSurfaceVariant));
        button.setChecked(selected);
        button.jumpDrawablesToCurrentState();
        // Ignores the enabled argument and colors, unlike material3 RadioButton, which shows
        // enabled as given.
        button.setEnabled(onClick != null);
        button.setOnClickListener(onClick == null ? null : view -> onClick.get());
    }
}
