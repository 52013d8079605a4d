package com.ixrovo.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.VpnService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import standin.ReleasesServer;
import standin.TraceServer;

/**
 * Starts the app on Robolectric as a phone would and taps the labels given in -Dtaps="A|B|C":
 * prints the visible texts and saves a screenshot after the start and after each tap.
 * The label BOOT delivers BOOT_COMPLETED instead of a tap, REVOKE revokes the VPN, ALWAYS_ON starts the service as
 * always-on does; "TYPE n=text" types into the n-th visible text field and "PICK=path" answers the document picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {
    private Activity activity;
    /**
     * Built from the first started service intent and reused for later ones; REVOKE has no effect
     * until it exists.
     */
    private ServiceController<IxrovoVpnService> service;
    /**
     * The pending ACTION_OPEN_DOCUMENT request; a PICK label answers it once and then clears it.
     */
    private ShadowActivity.IntentForResult picker;
    /**
     * The last toast printed, so that show prints each toast only once.
     */
    private Toast toast;
    /**
     * Screenshot counter; each show writes screen-N.png and moves it on by one.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // The trace and releases stand-ins on 127.0.0.1; the app's address settings point at them.
        TraceServer.start();
        // releases.dir chooses the served folder, target/releases by default, and mkdirs creates
        // it before the server starts.
        File releases = new File(System.getProperty("releases.dir", "target/releases"));
        releases.mkdirs();
        ReleasesServer.start(releases);
        // A new user has not granted the VPN permission yet.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        // setup runs the activity through create, start and resume, so the first screen is
        // composed before settle reads it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        show("start");
        // An empty property splits into one empty label, which the loop skips.
        String taps = System.getProperty("taps", "");
        for (String label : taps.split("\\|")) {
            if (label.isEmpty()) continue;
            if (label.equals("BOOT")) {
                new BootReceiver().onReceive(activity.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
            } else if (label.equals("REVOKE") && service != null) {
                service.get().onRevoke();
            } else if (label.equals("ALWAYS_ON")) {
                // The intent carries only the VpnService action, as the system sends it for
                // always-on; phonePart then picks it up and starts the service.
                activity.startService(new Intent(VpnService.SERVICE_INTERFACE).setClass(activity, IxrovoVpnService.class));
            } else if (label.startsWith("TYPE ")) {
                // For "TYPE 2=abc" this gives the index "2" and the text "abc"; the limit of 2
                // keeps any later "=" in the text, and a literal \n becomes a newline.
                String[] typed = label.substring(5).split("=", 2);
                fields().get(Integer.parseInt(typed[0].trim())).setText(typed[1].replace("\\n", "\n"));
            } else if (label.startsWith("PICK=") && picker != null) {
                // Answers the saved picker with a file URI for the given path; a PICK label with
                // no pending picker falls through to tap instead.
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(label.substring(5)))));
                picker = null;
            } else if (!tap(label)) {
                System.out.println("!! no view shows \"" + label + "\"");
                continue;
            }
            settle();
            show("after \"" + label + "\"");
        }
        TraceServer.stop();
        ReleasesServer.stop();
    }

    /** Runs the main looper and does the phone's part until the screen stays the same for a while. */
    private void settle() throws Exception {
        String last = null;
        long stableSince = System.currentTimeMillis();
        // With the default 15000 ms, settle returns once the joined texts have stayed equal for
        // more than 2500 ms, checked about every 100 ms. A screen that keeps changing just stops
        // at the deadline.
        long end = System.currentTimeMillis() + Long.getLong("settle.ms", 15000L);
        while (System.currentTimeMillis() < end) {
            // idle runs the queued main-thread work, such as results posted from background work,
            // before the texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            phonePart();
            String now = String.join("\n", texts());
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 2500) {
                return;
            }
            Thread.sleep(100);
        }
    }

    private void phonePart() {
        // Only one activity-for-result is taken per pass; later passes in settle pick up the rest.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        if (forResult != null && "android.net.vpn.SETUP_VPN".equals(forResult.intent.getAction())) {
            System.out.println(">> VPN permission dialog: yes");
            // A null prepare result makes later permission checks report the permission as
            // granted, so the request is answered only once.
            ShadowVpnService.setPrepareResult(null);
            shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        } else if (forResult != null) {
            System.out.println(">> activity for result: " + forResult.intent);
            // Other requests are only printed, and a document picker is kept for a later PICK
            // label.
            if (Intent.ACTION_OPEN_DOCUMENT.equals(forResult.intent.getAction())) picker = forResult;
        }
        Intent started;
        // Drains every started service intent: the first builds and creates the service, later
        // ones replace its intent, and each one is then delivered to onStartCommand.
        while ((started = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(IxrovoVpnService.class, started).create();
            } else {
                service.withIntent(started);
            }
            service.startCommand(0, 1);
        }
    }

    private boolean tap(String label) {
        // Searches the activity window first and then each shown dialog, and the first match is
        // the one tapped.
        for (View root : roots()) {
            View v = find(root, label);
            if (v != null) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                // A label beside a switch or check box taps that control.
                if (!target.isClickable() && v.getParent() instanceof ViewGroup) {
                    ViewGroup row = (ViewGroup) v.getParent();
                    for (int i = 0; i < row.getChildCount(); i++) {
                        if (row.getChildAt(i) instanceof CompoundButton) target = row.getChildAt(i);
                    }
                }
                // Returns true once a match has been clicked, even if the click changes nothing.
                target.performClick();
                return true;
            }
        }
        return false;
    }

    private static View find(View v, String label) {
        // Depth-first: an invisible view is skipped together with all its children, and a match is
        // either a TextView's whole text or a content description.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(String.valueOf(((TextView) v).getText()))) return v;
        if (label.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity's decor view comes first, then the decor view of each dialog that is still
        // showing.
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** The visible text fields in screen order, dialogs last. */
    private List<EditText> fields() {
        List<EditText> out = new ArrayList<>();
        for (View root : roots()) out.addAll(Screen.all(root, EditText.class));
        return out;
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A compound button adds its checked marker before its own text, so a switch row reads
        // "(x)" or "( )" followed by the label.
        if (v instanceof CompoundButton) out.add(((CompoundButton) v).isChecked() ? "(x)" : "( )");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v.getContentDescription() != null) {
            out.add("[" + v.getContentDescription() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void show(String title) throws Exception {
        System.out.println("==== screen " + shot + " (" + title + ") ====");
        for (String t : texts()) System.out.println("  " + t);
        // Compared by identity, so only a toast object not seen before is printed.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        List<View> roots = roots();
        // The last root is the topmost shown dialog, or the decor itself when no dialog is open.
        View top = roots.get(roots.size() - 1);
        View decor = roots.get(0);
        // Math.max keeps the bitmap at least 1x1 when the decor has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (top != decor) {
            // Dims the screen with black at alpha 96, then centers the dialog by half the size
            // difference on each axis; a 411-pixel-wide decor and a 311-pixel-wide dialog shift it
            // 50 pixels across.
            canvas.drawARGB(96, 0, 0, 0);
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // shot++ puts the current number in the file name and then moves the counter on.
        File png = new File(dir, "screen-" + shot++ + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot " + png + ")");
    }
}
