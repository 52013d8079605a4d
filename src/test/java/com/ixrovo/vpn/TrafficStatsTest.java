package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import standin.TraceServer;
import unnamed.MultiKindPolicy;
import unnamed.NetworkProbe;
import unnamed.PreferenceContext;
import unnamed.VpnTraffic;

/** The traffic statistics add the tunnel's counters since the last update to the total and to today. */
@RunWith(RobolectricTestRunner.class)
public class TrafficStatsTest {
    private final PreferenceContext prefs = new PreferenceContext(RuntimeEnvironment.getApplication());
    private ServiceController<IxrovoVpnService> service;

    @After
    public void tearDown() {
        // A test that fails before starting the service leaves this null.
        if (service != null) Phone.stop(service);
    }

    /** Updates twice; gives the core's rx before and after, as a check elsewhere may pass traffic meanwhile. */
    private long[] updateTwice() {
        // Sampling before the first update brackets whatever the core counts meanwhile. The second
        // update should add only what arrived since the first, so a double count would push the
        // total above the upper bound.
        long before = VpnTraffic.currentTotals().rxBytes;
        MultiKindPolicy.update(service.get());
        MultiKindPolicy.update(service.get());
        return new long[] {before, VpnTraffic.currentTotals().rxBytes};
    }

    private JSONObject stored() throws Exception {
        return new JSONObject(prefs.prefs.getString("traffic", ""));
    }

    private static void assertBetween(long low, long value, long high) {
        assertTrue(low + " <= " + value + " <= " + high, low <= value && value <= high);
    }

    @Test
    public void updateAddsTheCountersSinceTheLastUpdateAndDropsOldDays() throws Exception {
        String today = LocalDate.now().toString();
        String old = LocalDate.now().minusDays(40).toString();
        // Seeds totals of 1000 rx and 500 tx, today's entry with rx 10, and a day 40 days back
        // that the update must drop.
        prefs.prefs.edit().putString("traffic", new JSONObject().put("since", "2024-01-01").put("rx", 1000).put("tx", 500)
                .put("days", new JSONObject().put(old, new JSONArray().put(7).put(7)).put(today, new JSONArray().put(10).put(5)))
                .toString()).apply();
        TraceServer.start();
        service = Phone.startService(null);
        Phone.awaitSettled();

        for (int round = 0; round < 2; round++) {
            long[] core = updateTwice();
            JSONObject traffic = stored();
            // With core rx 300 before and 320 after, the stored rx must lie between 1300 and 1320.
            // The second round repeats the check, so the sum must keep following the core's
            // running counter.
            assertBetween(1000 + core[0], traffic.getLong("rx"), 1000 + core[1]);
            assertBetween(10 + core[0], traffic.getJSONObject("days").getJSONArray(today).getLong(0), 10 + core[1]);
            assertTrue(traffic.getLong("tx") > 500);
            assertEquals("2024-01-01", traffic.getString("since"));
            assertFalse(traffic.getJSONObject("days").has(old));
            // More traffic through the tunnel before the next round.
            NetworkProbe.getWarpColo();
        }
    }

    @Test
    public void aNewConnectionCountsItsCountersFromZero() throws Exception {
        TraceServer.start();
        service = Phone.startService(null);
        Phone.awaitSettled();
        NetworkProbe.getWarpColo();
        Phone.stop(service);
        long firstSession = stored().getLong("rx");
        service = Phone.startService(null);
        Phone.awaitSettled();
        // Pushes traffic until the new session's counter exceeds the first session's total, so
        // counting from zero can be told apart. With 800 stored and a new counter of 900, the
        // total must be about 1700, while a delta against the old counter would give about 900.
        for (int i = 0; i < 50 && VpnTraffic.currentTotals().rxBytes <= firstSession; i++) NetworkProbe.getWarpColo();

        long[] core = updateTwice();

        assertBetween(firstSession + core[0], stored().getLong("rx"), firstSession + core[1]);
    }
}
