/*
 * Starts the app on Robolectric with the language preference set to English, then checks the
 * shared log and the localized strings. The base context is attached before onCreate, in the order
 * the system uses.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NetLog;
import unnamed.PreferenceContext;

/** The app start logs, hands the core a logger, and the language setting picks the strings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startLogsHandsTheCoreALoggerAndFollowsTheLanguage() {
        Application base = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the language is stored before the app is attached.
        new PreferenceContext(base).prefs.edit().putString("language", "en").commit();
        App app = new App();

        app.attachBaseContext(base);
        app.onCreate();

        String log = NetLog.text();
        // lastIndexOf finds the newest start line, because the shared log can still hold lines
        // from earlier starts in the same process.
        int start = log.lastIndexOf(" I Ixrovo 0.1.39 started");
        assertTrue(start >= 0);
        // Searching from start requires the logger line to come after that start line.
        assertTrue(log.indexOf(" I core: logger set", start) > start);
        // The English text proves that the stored language chose the resources.
        assertEquals("No internet connection", app.getString(R.string.net_offline));
    }
}
