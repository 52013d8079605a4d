/*
 * Tests the update flow against ReleasesServer, which serves the APK files written into a fresh
 * temporary folder. It covers the Settings button through toast, dialog and install intent, and
 * the manual check's toasts for error, latest and pre-release. It also covers the six-hour limit
 * on checks without the user and the helpers isNewer and parseRelease. UpdateManager.INSTANCE is
 * one shared object, so setUp and tearDown clear its pending update and setUp zeroes its last
 * check time before each test.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.ReleasesServer;
import standin.TraceServer;
import unnamed.ReleaseInfo;
import unnamed.UpdateChecker;
import unnamed.UpdateManager;

/** The update check and install, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    private final UpdateManager updates = UpdateManager.INSTANCE;
    private File folder;

    @Before
    public void setUp() throws Exception {
        TraceServer.start();
        folder = Files.createTempDirectory("releases").toFile();
        ReleasesServer.start(folder);
        updates.getAvailableUpdate().setValue(null);
        updates.setLastCheckTime(0L);
    }

    @After
    public void tearDown() {
        Screen.closeAll();
        updates.getAvailableUpdate().setValue(null);
        // File.delete removes only an empty folder, so its files go first.
        for (File f : folder.listFiles()) f.delete();
        folder.delete();
    }

    private byte[] release(String name) throws Exception {
        // Each file's bytes carry its own name, so a later byte comparison tells which release was
        // downloaded.
        byte[] bytes = ("apk " + name).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder, name).toPath(), bytes);
        return bytes;
    }

    private static Object check(boolean manual) throws Exception {
        UpdateChecker checker = new UpdateChecker(manual, false);
        // check is a suspend function; runBlocking runs it on this thread and returns its result,
        // a ReleaseInfo or null.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.check(c));
    }

    @Test
    public void checkFindsTheUpdateAndTheDialogDownloadsAndInstallsIt() throws Exception {
        release("ixrovo-0.1.39.apk");
        // Two releases exist; the dialog must offer the higher one, 0.1.40.
        byte[] apk = release("ixrovo-0.1.40.apk");
        Screen s = Screen.start("en");
        s.tap("Settings");
        s.tap("Check for updates");
        Phone.await("the toast", () -> "Update check\nNew version 0.1.40 found".equals(ShadowToast.getTextOfLatestToast()));
        s.await("New version 0.1.40 found");
        s.tap("Update now");
        assertFalse(s.shows("New version 0.1.40 found"));
        // The install intent carries the APK type and a read grant on its URI. Its last path
        // segment names the copy in the cache directory, which must match the 0.1.40 file byte for
        // byte, not the 0.1.39 one.
        Intent install = Screen.awaitStarted(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), install.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void manualCheckToastsTheLatestVersionOrTheError() throws Exception {
        Screen s = Screen.start("en");
        s.tap("Settings");
        s.tap("Check for updates");
        // With the folder still empty, /releases/latest answers 404, and the error text ends with
        // that path.
        Phone.await("the error toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Update check\nError: ")
                && ShadowToast.getTextOfLatestToast().endsWith("/releases/latest"));

        // 0.1.39 is not newer than the running app and 0.1.41-pre is a pre-release, so the check
        // reports the latest version and keeps no pending update.
        release("ixrovo-0.1.39.apk");
        release("ixrovo-0.1.41-pre.apk");
        s.tap("Check for updates");
        Phone.await("the latest toast", () -> "Update check\nYou have the latest version".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(updates.getAvailableUpdate().getValue());

        Screen.prefs().edit().putBoolean("prerelease", true).commit();
        s.tap("Check for updates");
        // With pre-releases allowed, the version comes from the tag, so the toast shows 0.1.41
        // without the -pre suffix.
        Phone.await("the pre-release toast", () -> "Update check\nNew version 0.1.41 found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(updates.getAvailableUpdate().getValue().getPrerelease());
        s.await("New version 0.1.41 found");
        // Later closes the dialog and also clears the pending update.
        s.tap("Later");
        assertFalse(s.shows("New version 0.1.41 found"));
        assertNull(updates.getAvailableUpdate().getValue());
    }

    @Test
    public void checkWithoutTheUserRunsAtMostOnceInSixHours() throws Exception {
        release("ixrovo-0.1.40.apk");
        assertEquals("0.1.40", ((ReleaseInfo) check(false)).getVersion());
        release("ixrovo-0.1.41.apk");
        // Within six hours of the last automatic check, another one returns null though 0.1.41 is
        // now present; a manual check ignores the limit.
        assertNull(check(false));
        assertEquals("0.1.41", ((ReleaseInfo) check(true)).getVersion());
        // Moving the last check back six hours and one second lets an automatic check run again.
        updates.setLastCheckTime(System.currentTimeMillis() - 6 * 3600_000L - 1000);
        assertEquals("0.1.41", ((ReleaseInfo) check(false)).getVersion());
    }

    @Test
    public void isNewerComparesVersionsNumberByNumber() {
        assertTrue(updates.isNewer("0.1.40", "0.1.39"));
        // Parts compare as numbers: 10 beats 9, though "0.10" sorts before "0.9" as text.
        assertTrue(updates.isNewer("0.10", "0.9"));
        assertTrue(updates.isNewer("0.1.39.1", "0.1.39"));
        assertFalse(updates.isNewer("0.1.39", "0.1.39"));
        // A trailing zero part adds nothing, and a part that is not a number does not make a
        // version newer.
        assertFalse(updates.isNewer("0.1.39.0", "0.1.39"));
        assertFalse(updates.isNewer("0.1.38", "0.1.39"));
        assertFalse(updates.isNewer("0.1.x", "0.1.0"));
    }

    @Test
    public void parseReleaseTakesTheFirstApkAndTheTagWithoutV() throws Exception {
        JSONObject release = new JSONObject().put("tag_name", "v0.2.0").put("prerelease", true)
                .put("assets", new JSONArray()
                        .put(new JSONObject().put("browser_download_url", "https://h/notes.txt"))
                        .put(new JSONObject().put("browser_download_url", "https://h/a-0.2.0.apk"))
                        .put(new JSONObject().put("browser_download_url", "https://h/b-0.2.0.apk")));
        // The notes.txt asset is skipped, the first .apk asset wins over the second, and the
        // leading v of the tag is dropped.
        assertEquals(new ReleaseInfo("0.2.0", "https://h/a-0.2.0.apk", true), updates.parseRelease(release));

        release.remove("prerelease");
        // Without a prerelease key the flag is false; with no .apk asset left the release parses
        // to null.
        assertFalse(updates.parseRelease(release).getPrerelease());
        release.put("assets", new JSONArray().put(new JSONObject().put("browser_download_url", "https://h/notes.txt")));
        assertNull(updates.parseRelease(release));
    }
}
