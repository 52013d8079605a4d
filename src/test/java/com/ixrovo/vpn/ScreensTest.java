/*
 * Drives MainActivity through Screen the way a user would and checks what is shown, which settings
 * are stored and which services and activities are started. setUp starts the trace server and a
 * release server over an empty directory, resets the static VPN state to Idle, and makes
 * VpnService preparation need no consent. tearDown closes every screen before resetting the state,
 * so no composition reacts to the reset. Keys and configs come from Core, and fake packages are
 * installed through the Robolectric package manager.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import core.Core;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import standin.TraceServer;
import unnamed.Color;
import unnamed.ColorPalette;
import unnamed.NetLog;
import unnamed.NetworkInfo;
import unnamed.NetworkProbe;
import unnamed.NetworkState;
import unnamed.SplitMode;
import unnamed.VpnState;

/** The main screen, settings and expert settings as a user runs them, and the rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Two placeholders: the interface private key, then the peer public key. The endpoint is what
     * a successful import stores as the endpoint setting.
     */
    private static final String CONF = "[Interface]\nPrivateKey = %s\nAddress = 10.9.0.2/32, fd00::2/128\n"
            + "[Peer]\nPublicKey = %s\nEndpoint = 203.0.113.9:51820\n";

    /**
     * The Robolectric application; its shadow records started services and activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The trace server is restarted so the check the screen starts on launch finds it.
        TraceServer.start();
        // The automatic update check at start finds no releases.
        File noReleases = new File("target/no-releases");
        // mkdirs makes the directory exist on a first run; being empty, it offers no releases.
        noReleases.mkdirs();
        standin.ReleasesServer.start(noReleases);
        // vpnState is static and outlives each test, so a state left by another test would change
        // what the screen shows.
        IxrovoVpnService.Companion.getVpnState().setValue(VpnState.Idle.INSTANCE);
        // A null prepare result means consent is already given, so tapping the toggle starts the
        // service directly.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() {
        Screen.closeAll();
        IxrovoVpnService.Companion.getVpnState().setValue(VpnState.Idle.INSTANCE);
        // Resets the connected-since time used in the "Connected ·" label.
        IxrovoVpnService.Companion.getConnectedSinceMillis().setValue(0L);
    }

    private static String key() throws Exception {
        // Core.register returns JSON text; only its private_key is used here.
        return new JSONObject(Core.register()).getString("private_key");
    }

    private static String conf() throws Exception {
        // The peer public key is derived from a second key() call, not from the interface key.
        return String.format(CONF, key(), Core.publicKey(key()));
    }

    /**
     * Installs a package with a fixed label. The system flag decides whether the app picker shows
     * it only with "Show system apps" on.
     */
    private void install(String label, String packageName, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        if (system) info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Opens expert settings from the main screen and switches to its Account part.
     */
    private static Screen expert() throws Exception {
        Screen s = Screen.start("en");
        s.tap("Expert settings \u203a");
        s.tap("Account");
        return s;
    }

    @Test
    public void mainScreenShowsTheVpnStateAndLeadsToBothSettings() throws Exception {
        Screen s = Screen.start("en");
        // The power toggle is found by its content description, and its drawable tells off from
        // on.
        ImageView toggle = (ImageView) s.find("Ixrovo VPN");
        assertEquals(R.drawable.ixrovo_off, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        s.tap("Ixrovo VPN");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IxrovoVpnService.class.getName(), started.getComponent().getClassName());
        // While Idle, a tap starts the service with no action; while connected, Disconnect sends
        // the "stop" action.
        assertNull(started.getAction());

        long since = System.currentTimeMillis();
        IxrovoVpnService.Companion.getConnectedSinceMillis().setValue(since);
        IxrovoVpnService.Companion.getVpnState().setValue(VpnState.Connected.INSTANCE);
        // The label carries the connected-since time formatted by ColorPalette.
        String connected = "Connected \u00b7 " + ColorPalette.formatTime(since);
        s.await(connected);
        toggle = (ImageView) s.find(connected);
        assertEquals(R.drawable.ixrovo_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        s.tap("Disconnect");
        assertEquals("stop", shadowOf(app).getNextStartedService().getAction());

        IxrovoVpnService.Companion.getVpnState().setValue(new VpnState.Error("no handshake"));
        s.await("Error: no handshake");
        // Close on the error clears it back to Idle, which is checked on the shared state.
        s.tap("Close");
        assertEquals(VpnState.Idle.INSTANCE, IxrovoVpnService.Companion.getVpnState().getValue());
        assertFalse(s.shows("Error: no handshake"));

        s.tap("Settings");
        assertTrue(s.shows("Split tunnelling"));
        s.tap("Back");
        s.tap("Expert settings \u203a");
        assertTrue(s.shows("Account"));
        assertFalse(s.shows("Split tunnelling"));
    }

    @Test
    public void networkCardShowsEachResult() throws Exception {
        Screen s = Screen.start("en");
        // The first check started at launch must finish, or its result could replace the states
        // set below.
        Phone.await("the first check", () -> !NetworkProbe.monitorJob.isActive());
        // Each case pairs a state with the headline it should show. Two countdown cases show that
        // an eta of 5 is printed as "5 s", while an eta of 0 drops the number.
        Object[][] cases = {
                {new NetworkState(true, NetworkInfo.OPEN, false, List.of(), null, null, null, 5, null, null, null, null),
                        "Checking the network\u2026 5 s"},
                {new NetworkState(true, NetworkInfo.OPEN, false, List.of(), null, null, null, 0, null, null, null, null),
                        "Checking the network\u2026"},
                {new NetworkState(false, NetworkInfo.OPEN, true, List.of(), "198.51.100.4", "DE", 23.6, 0, null, null, null, null),
                        "The network is open"},
                {new NetworkState(false, NetworkInfo.PARTIAL, true, List.of("YouTube", "Instagram"), null, null, null, 0, null, null, null, null),
                        "Restricted network: YouTube, Instagram"},
                {new NetworkState(false, NetworkInfo.BLACKLIST, true, List.of(), null, null, null, 0, null, null, null, null),
                        "Blacklist: some sites are blocked"},
                {new NetworkState(false, NetworkInfo.WHITELIST, true, List.of(), null, null, null, 0, null, null, null, null),
                        "Whitelist: only allowed sites open"},
                {new NetworkState(false, NetworkInfo.OFFLINE, false, List.of(), null, null, null, 0, null, null, null, null),
                        "No internet connection"},
                {new NetworkState(false, NetworkInfo.OTHER_VPN, false, List.of(), null, null, null, 0, null, null, null, null),
                        "Another VPN is active"},
        };
        for (Object[] c : cases) {
            NetworkProbe.vpnStatus.setValue((NetworkState) c[0]);
            s.await((String) c[1]);
            // The connect warning appears only for the WHITELIST case.
            assertEquals(c == cases[5], s.shows("VPN may fail to connect on this network"));
            if (c == cases[2]) {
                assertTrue(s.shows("IP: 198.51.100.4 DE"));
                // Ping is rounded to whole milliseconds: 23.6 shows as 24 ms.
                assertTrue(s.shows("Ping: 24 ms"));
            } else {
                assertTrue(s.shows("IP: unknown"));
                assertTrue(s.shows("Ping: no answer"));
            }
        }
    }

    @Test
    public void settingsSplitTunnelAppsAutostartThemeLanguageAndExpertEntry() throws Exception {
        install("Maps", "com.example.maps", false);
        Screen s = Screen.start("en");
        s.tap("Settings");
        // The app chooser is hidden until a split mode other than the starting one is picked.
        assertFalse(s.shows("Choose apps (0)"));
        s.tap("Only selected");
        assertEquals(SplitMode.ONLY, Screen.settings().splitMode());
        s.tap("Choose apps (0)");
        s.await("Maps");
        s.tap("Maps");
        assertTrue(s.shows("Selected: 1"));
        assertEquals(Collections.singleton("com.example.maps"), Screen.settings().getApps());
        s.tap("Back");
        s.tap("All except selected");
        assertEquals(SplitMode.EXCEPT, Screen.settings().splitMode());
        assertTrue(s.shows("Choose apps (1)"));

        s.flip("Connect when the phone starts");
        assertTrue(Screen.prefs().getBoolean("autostart", false));
        s.tap("Set up Always-on VPN");
        // Waits for the system VPN settings screen to be started, passing over any other activity
        // started first.
        Screen.awaitStarted(android.provider.Settings.ACTION_VPN_SETTINGS);

        // The light background is painted somewhere in the window before the theme changes; after
        // Dark it must no longer be found anywhere.
        assertTrue(painted(s.activity.getWindow().getDecorView(), ColorPalette.LIGHT.background));
        s.tap("Dark");
        assertEquals("dark", Screen.prefs().getString("theme", null));
        assertTrue(painted(s.activity.getWindow().getDecorView(), ColorPalette.DARK.background));
        assertFalse(painted(s.activity.getWindow().getDecorView(), ColorPalette.LIGHT.background));
        assertTrue(s.toggle("Dark").isChecked());
        assertFalse(s.toggle("System").isChecked());

        s.tap("Expert settings \u203a");
        assertTrue(s.shows("Expert settings"));
        s.tap("Back");
        // Switches to the Russian language option; afterwards the English word Settings must be
        // gone, and tapping English brings it back.
        s.tap("\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
        assertEquals("ru", Screen.prefs().getString("language", null));
        assertTrue(s.shows("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438"));
        assertFalse(s.shows("Settings"));
        s.tap("English");
        assertTrue(s.shows("Settings"));
    }

    /**
     * Searches the view tree depth first for a plain colour background equal to the palette
     * colour, converting the palette value with Color.toArgb before comparing.
     */
    private static boolean painted(View v, long colour) {
        if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == Color.toArgb(colour)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (painted(((ViewGroup) v).getChildAt(i), colour)) return true;
            }
        }
        return false;
    }

    @Test
    public void appPickerListsSelectedFirstThenByLabelAndFilters() throws Exception {
        install("beta", "com.example.beta", false);
        install("Zed", "com.example.zed", false);
        // Two user apps come from com.example and one from org.sample, so the package filter below
        // can tell them apart.
        install("alpha", "org.sample.alpha", false);
        install("System UI", "com.android.systemui", true);
        install("Phone", "com.android.phone", true);
        Screen.settings().setSplitMode(SplitMode.ONLY);
        // One selected app is a system app, to show that selected apps are listed while system
        // apps are hidden.
        Screen.settings().setApps(new HashSet<>(Arrays.asList("com.example.zed", "com.android.phone")));
        Screen s = Screen.start("en");
        s.tap("Settings");
        s.tap("Choose apps (2)");
        s.await("Zed");
        // Selected apps come first (Phone, Zed), then the rest by label (alpha, beta); the system
        // app Phone shows because it is selected.
        assertEquals(Arrays.asList("Phone", "Zed", "alpha", "beta"), labels(s));

        s.tap("Zed");
        s.tap("alpha");
        // The order stays as it was when the list opened. Re-sorting after these taps would have
        // given Phone, alpha, Zed, beta.
        assertEquals(Arrays.asList("Phone", "Zed", "alpha", "beta"), labels(s));
        assertEquals(new HashSet<>(Arrays.asList("com.android.phone", "org.sample.alpha")), Screen.settings().getApps());

        EditText search = s.fields().get(0);
        // "ALP" matches alpha regardless of case. "example" matches package names, leaving Zed and
        // beta and hiding the selected Phone.
        s.type(search, "ALP");
        assertEquals(Arrays.asList("alpha"), labels(s));
        s.type(search, "example");
        assertEquals(Arrays.asList("Zed", "beta"), labels(s));
        s.type(search, "");
        s.flip("Show system apps");
        // With system apps shown, System UI joins the list after the other four.
        assertEquals(Arrays.asList("Phone", "Zed", "alpha", "beta", "System UI"), labels(s));
    }

    /**
     * Keeps only the app labels from the screen texts, in screen order.
     */
    private static List<String> labels(Screen s) {
        List<String> out = new ArrayList<>();
        for (String t : s.texts()) {
            if (Arrays.asList("Phone", "Zed", "alpha", "beta", "System UI").contains(t)) out.add(t);
        }
        return out;
    }

    @Test
    public void promoCodeIsAnsweredByTheLicenceServer() throws Exception {
        String account = Core.register();
        Screen.prefs().edit().putString("account", account).commit();
        Screen s = Screen.start("en");
        s.tap("Settings");
        EditText code = s.fields().get(0);
        // Apply is disabled while the code field is empty.
        assertFalse(s.enabled("Apply"));
        s.type(code, " beta ");
        assertTrue(s.enabled("Apply"));
        // Splitting with limit -1 gives one part more than the number of matches, so comparing
        // counts checks that the tap logged exactly one more refusal.
        int refusals = NetLog.text().split(" W promo: license refused by server", -1).length;
        s.tap("Apply");
        assertEquals("Unknown promo code", ShadowToast.getTextOfLatestToast());
        assertEquals(refusals + 1, NetLog.text().split(" W promo: license refused by server", -1).length);
        // A refused code changes no preference, keeps the account, and leaves the typed text,
        // spaces included, in the field.
        assertFalse(Screen.prefs().getBoolean("prerelease", false));
        assertEquals(account, Screen.prefs().getString("account", null));
        assertEquals(" beta ", code.getText().toString());
        assertFalse(s.shows("You get pre-release versions"));
    }

    @Test
    public void expertSettingsRegisterCopyImportShareNodesAndDebug() throws Exception {
        Screen s = expert();
        s.tap("New registration");
        // Confirms the re-registration in the dialog.
        s.tap("Yes");
        s.await("Registered");
        JSONObject account = new JSONObject(Screen.prefs().getString("account", null));
        String publicKey = Core.publicKey(account.getString("private_key"));
        // Tapping the shown public key copies it to the clipboard and shows a toast.
        s.tap(publicKey);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(publicKey, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        s.tap("Paste a config");
        String conf = conf();
        s.type(s.fields().get(0), conf);
        s.tap("Import");
        s.await("Config imported");
        // The stored account is exactly the JSON Core.parseConf makes from the pasted text.
        assertEquals(new JSONObject(Core.parseConf(conf)).toString(), Screen.prefs().getString("account", null));
        assertEquals("203.0.113.9:51820", Screen.settings().getEndpoint());
        assertTrue(s.shows("Type: imported"));

        s.tap("Share the log");
        Intent chooser = Screen.awaitStarted(Intent.ACTION_CHOOSER);
        // The share sheet is a chooser whose EXTRA_INTENT holds the actual send intent with the
        // log text.
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent.contains("core: registered account " + account.getString("id")));

        s.tap("Nodes to skip");
        EditText nodes = s.fields().get(0);
        // Codes are split on commas and spaces, and empty pieces are dropped. "LHR, FRA  AMS,"
        // gives the set {AMS, FRA, LHR}, written back sorted and joined by ", ".
        s.type(nodes, "LHR, FRA  AMS,");
        s.tap("Save");
        assertEquals(new HashSet<>(Arrays.asList("AMS", "FRA", "LHR")), Screen.settings().getSkipNodes());
        assertEquals("AMS, FRA, LHR", nodes.getText().toString());
        s.tap("Nodes to skip");

        s.flip("Show the provider IP and more details on the network card");
        assertTrue(Screen.prefs().getBoolean("advanced", false));
        assertTrue(s.shows("Version 0.1.39"));

        s.tap("Debug");
        s.flip("chaotic mode only (debug)");
        assertTrue(Screen.prefs().getBoolean("chaos_only", false));
        EditText config = s.fields().get(0);
        // The debug field starts with the imported endpoint and is saved with surrounding spaces
        // trimmed.
        assertEquals("203.0.113.9:51820", config.getText().toString());
        s.type(config, " 198.51.100.1:2408 jc=4 ");
        s.tap("Save");
        assertEquals("198.51.100.1:2408 jc=4", Screen.settings().getEndpoint());
    }

    @Test
    public void accountInfoWithoutAndWithAnAccount() throws Exception {
        Screen s = expert();
        assertTrue(s.shows("No account yet: it is made on the first connect"));

        String privateKey = key();
        Screen.prefs().edit().putString("account", new JSONObject().put("private_key", privateKey).put("id", "u-17")
                .put("account_type", "plus").put("source", "").toString()).commit();
        s = expert();
        assertFalse(s.shows("No account yet: it is made on the first connect"));
        assertTrue(s.shows(Core.publicKey(privateKey)));
        assertTrue(s.shows("ID: u-17"));
        assertTrue(s.shows("Type: plus"));
        for (String t : s.texts()) assertFalse(t, t.startsWith("Source"));

        // A private key that yields no public key is shown as "?", while the other fields still
        // show.
        Screen.prefs().edit().putString("account", "{\"private_key\":\"short\",\"id\":\"u-18\"}").commit();
        s = expert();
        assertTrue(s.shows("?"));
        assertTrue(s.shows("ID: u-18"));
    }

    @Test
    public void importErrorsShowTheirMessageAndKeepTheAccount() throws Exception {
        Screen s = Screen.start("en");
        s.tap("Settings");
        s.tap("Expert settings \u203a");
        s.tap("Account");
        File file = new File(app.getCacheDir(), "picked.conf");
        pick(s, file);
        // The picked file does not exist yet, so the error names it and no account is stored.
        Phone.await("the file error", () -> s.texts().stream().anyMatch(t -> t.startsWith("Error: ") && t.contains("picked.conf")));
        assertNull(Screen.prefs().getString("account", null));
        assertTrue(s.shows("No account yet: it is made on the first connect"));

        s.tap("Paste a config");
        assertFalse(s.enabled("Import"));
        s.type(s.fields().get(0), "[Interface]\nAddress = 10.0.0.2/32\n");
        s.tap("Import");
        s.await("Error: config: no [Interface] PrivateKey");

        s.tap("Paste a config");
        // The private key here is one the core refuses as not 32 bytes long, so no account is
        // stored.
        s.type(s.fields().get(0), String.format(CONF, "c2hvcnQ=", Core.publicKey(key())));
        s.tap("Import");
        s.await("Error: core: key is not 32 bytes");
        assertNull(Screen.prefs().getString("account", null));

        String privateKey = key();
        // Writing the file makes the same pick succeed.
        try (FileWriter w = new FileWriter(file)) {
            w.write(String.format(CONF, privateKey, Core.publicKey(key())));
        }
        pick(s, file);
        s.await("Config imported");
        assertTrue(s.shows("Type: imported"));
        assertTrue(s.shows(Core.publicKey(privateKey)));
    }

    /** Taps "Import from a file" and answers the document picker with the file. */
    private static void pick(Screen s, File file) {
        s.tap("Import from a file");
        // The picker is launched for a result, so it is taken from the activity's own queue.
        ShadowActivity.IntentForResult pick = shadowOf(s.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Answers the pick with RESULT_OK and a file Uri, as if the user had chosen that document.
        shadowOf(s.activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
