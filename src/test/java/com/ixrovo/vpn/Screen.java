package com.ixrovo.vpn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.PreferenceContext;

/** The user's part in the screen tests: the app started in a language, looked at by its texts, tapped and typed into. */
final class Screen {
    /**
     * The list is static so that closeAll reaches every screen started in a test.
     */
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();
    final MainActivity activity;

    private Screen(MainActivity activity) {
        this.activity = activity;
    }

    static Screen start(String language) throws InterruptedException {
        // commit writes before it returns, so the activity built next reads the language when it
        // is created.
        prefs().edit().putString("language", language).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        Screen screen = new Screen(controller.get());
        // This lets the first composition finish before the test looks at the screen.
        screen.idle();
        return screen;
    }

    /** Closes the screens a test started, so that their compositions stop watching the app's state. */
    static void closeAll() {
        // The calls follow lifecycle order, so pause and stop both run before destroy.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
    }

    static PreferenceContext settings() {
        return new PreferenceContext(RuntimeEnvironment.getApplication());
    }

    static android.content.SharedPreferences prefs() {
        return settings().prefs;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs shown by any screen are listed here. Only this activity's dialogs, and only
            // those still showing, are searched.
            if (d.isShowing() && activityOf(d.getContext()) == activity) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** Screens started earlier in a test keep composing; only this one's dialogs are looked at. */
    private static Context activityOf(Context c) {
        while (!(c instanceof android.app.Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // Unwrapping returns the first Activity found. Any other context comes back unchanged and
        // so never equals this activity.
        return c;
    }

    /** The visible view showing this text or content description, or null. */
    View find(String text) {
        for (View root : roots()) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // An invisible view hides its whole subtree, children included.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Text fields are skipped so that typed text never stands in for a label.
        if (v instanceof TextView && !(v instanceof EditText) && text.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (text.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    boolean shows(String text) {
        // It idles first so that pending recompositions are applied before the search.
        idle();
        return find(text) != null;
    }

    void await(String text) throws InterruptedException {
        Phone.await("\"" + text + "\" on the screen", () -> shows(text));
    }

    /** Taps the view showing the text, or its nearest clickable parent. */
    void tap(String text) {
        View v = find(text);
        assertNotNull("no view shows \"" + text + "\"", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // When no ancestor is clickable, the loop stops at the window's root view and clicks that.
        v.performClick();
        idle();
    }

    /** Whether the button showing the text can be tapped. */
    boolean enabled(String text) {
        View v = find(text);
        assertNotNull("no view shows \"" + text + "\"", v);
        // This reads the text's direct parent, so the text must sit directly inside the button.
        return ((View) v.getParent()).isEnabled();
    }

    /** The switch, checkbox or radio button in the row showing the text. */
    CompoundButton toggle(String text) {
        View v = find(text);
        assertNotNull("no view shows \"" + text + "\"", v);
        // This takes the first compound button under the text's parent, so the row must be that
        // parent. With no such button, get(0) throws.
        return all((View) v.getParent(), CompoundButton.class).get(0);
    }

    /** The next activity the app starts with this action, waited for; others started before it are passed over. */
    static android.content.Intent awaitStarted(String action) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        Phone.await("an activity for " + action, () -> {
            android.content.Intent next;
            // A match ends the drain, so activities started after it stay queued.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the switch, checkbox or radio button in the row showing the text. */
    void flip(String text) {
        toggle(text).performClick();
        idle();
    }

    void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    /** The visible text fields, dialogs last. */
    List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        // The activity root comes first and dialogs after it, so get(0) picks a field on the
        // screen itself whenever one is visible.
        for (View root : roots()) out.addAll(all(root, EditText.class));
        return out;
    }

    /** The visible texts in screen order. */
    List<String> texts() {
        idle();
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            for (TextView t : all(root, TextView.class)) {
                // Buttons still count because they are text views. Only text fields and compound
                // buttons are left out.
                if (!(t instanceof EditText) && !(t instanceof CompoundButton)) out.add(String.valueOf(t.getText()));
            }
        }
        return out;
    }

    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i), type));
        }
        return out;
    }
}
