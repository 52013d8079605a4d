/*
 * Buttons take their colours from the theme palette and ignore the shape, colors, elevation,
 * border and padding arguments, which material3 applies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

// Stand-in for material3 Button / TextButton, activity-compose rememberLauncherForActivityResult and foundation
// rememberScrollState / verticalScroll. A set bit 4 of a $default mask leaves `enabled` at its default (true).
public final class MaterialWidgets {
    public static void button(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, UiComposer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        ViewWidgets.button(onClick, modifier, enabled || (defaults & 4) != 0, palette.primary, palette.onPrimary, content, composer);
    }

    public static void filledButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, UiComposer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        ViewWidgets.button(onClick, modifier, enabled || (defaults & 4) != 0, palette.primary, palette.onPrimary, content, composer);
    }

    public static void textButton(ValueProvider onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, UiComposer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        ViewWidgets.button(onClick, modifier, enabled || (defaults & 4) != 0, Color.unspecified, palette.primary, content, composer);
    }

    // The launcher is registered with the activity's result registry when its effect is remembered and unregistered
    // when that effect is forgotten; each pass hands the registered entry the latest result callback.
    public static Launcher rememberLauncher(ImportContract contract, PropertyGetter onResult, UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Remembered.EMPTY) {
            slot = new Launcher(new EntryHolder(), contract);
            composer.updateRememberedValue(slot);
        }
        Launcher launcher = (Launcher) slot;
        EntryHolder holder = launcher.holder;
        Context context = composer.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Registry registry = ((ComponentActivity) context).getActivityResultRegistry();
        if (holder.entry != null) {
            holder.entry.callback = onResult;
        }
        CoroutineBuilders.disposableEffect(holder, scope -> {
            // Unlike the library, whose key is a saved random string, this key is not kept when
            // the activity is recreated.
            holder.entry = registry.register("launcher#" + System.identityHashCode(holder), contract, onResult);
            return new ResourceReleaser(holder, (byte) 0);
        }, composer);
        return launcher;
    }

    public static ScrollState rememberScrollState(UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Remembered.EMPTY) {
            // Remembered, not saved as in the library, so the scroll position is lost on
            // recreation.
            slot = new ScrollState();
            composer.updateRememberedValue(slot);
        }
        return (ScrollState) slot;
    }

    public static UiModifier verticalScroll(Modifier modifier, Object state) {
        return ViewModifiers.chain(modifier, new ViewModifiers.VerticalScroll(state));
    }
}
