package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * The app picker's list. Kind 1 composes a row per app: a checkbox showing whether the app is
 * selected, its label and package name; the row or the checkbox toggles it. Kind 2 is that toggle
 * for one app (its package is the only list element): the new selection is shown and saved.
 */
public final class AppListContent implements PropertyGetter<Object, Object>, ValueProvider {
    public final List apps;
    public final AppSettings settings;
    public final ValueState selected;
    public final byte kind;

    public AppListContent(List apps, AppSettings settings, ValueState selected, byte kind) {
        this.apps = apps;
        this.settings = settings;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 2 takes the new checked value as arg; any other kind takes the composer and draws
        // the rows.
        if (this.kind == 2) {
            // A fresh set, so the set the state currently holds is never changed in place.
            Set<String> next = new LinkedHashSet<>((Set<String>) this.selected.getValue());
            String packageName = (String) this.apps.get(0);
            // Adding a package already selected, or removing one that is not, leaves the set as it
            // was.
            if ((Boolean) arg) {
                next.add(packageName);
            } else {
                next.remove(packageName);
            }
            ((MutableValue) this.selected).setValue(next);
            this.settings.setApps(next);
            return Unit.INSTANCE;
        }
        UiComposer composer = (UiComposer) arg;
        Set chosen = (Set) this.selected.getValue();
        ModifierRoot root = ModifierRoot.INSTANCE;
        for (Object item : this.apps) {
            AppEntry app = (AppEntry) item;
            // Each row gets its own group, keyed by the hash of its package name.
            composer.startReplaceGroup(app.packageName.hashCode());
            // One toggle serves both inputs: the row click flips through get(), and the checkbox
            // passes its new value to invoke().
            AppListContent toggle = new AppListContent(java.util.Collections.singletonList(app.packageName),
                    this.settings, this.selected, (byte) 2);
            ScreenNodes.row(composer, ModifierUtils.paddingSymmetric(ComposeSupport.clickable(SizeModifiers.fillMaxWidth(root),
                    false, null, toggle, 15), 0.0F, 4.0F, 1));
            Switches.checkbox(chosen.contains(app.packageName), toggle, null, false, null, composer, 0);
            LayoutHelpers.spacer(composer, SizeModifiers.width(12.0F));
            ScreenNodes.column(composer, new WeightModifier(1.0F, true));
            Texts.text(app.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Texts.text(app.packageName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
            // The first call closes the label column, the second the row.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Kind 2 as a row click: flips the app's selection. */
    @Override
    public final Object get() {
        // The selection is read at click time, so repeated taps alternate between selected and
        // not.
        return invoke(!((Set) this.selected.getValue()).contains(this.apps.get(0)));
    }
}
