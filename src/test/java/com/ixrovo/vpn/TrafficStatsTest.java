package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import unnamed.SessionInfo;
import unnamed.VpnTraffic;

/** Job 10: the traffic statistics add the tunnel's counters since the last update to the total and to today. */
@RunWith(RobolectricTestRunner.class)
public class TrafficStatsTest {
    private final PreferenceContext prefs = new PreferenceContext(RuntimeEnvironment.getApplication());
    private ServiceController<IxrovoVpnService> service;

    @After
    public void tearDown() {
        if (service != null) Phone.stop(service);
    }

    @Test
    public void updateAddsTheCountersSinceTheLastUpdateAndDropsOldDays() throws Exception {
        String today = LocalDate.now().toString();
        String old = LocalDate.now().minusDays(40).toString();
        prefs.prefs.edit().putString("traffic", new JSONObject().put("since", "2024-01-01").put("rx", 1000).put("tx", 500)
                .put("days", new JSONObject().put(old, new JSONArray().put(7).put(7)).put(today, new JSONArray().put(10).put(5)))
                .toString()).apply();
        TraceServer.start();
        service = Phone.startService(null);
        Phone.awaitSettled();

        for (int round = 0; round < 2; round++) {
            MultiKindPolicy.update(service.get());
            MultiKindPolicy.update(service.get());
            SessionInfo core = VpnTraffic.currentTotals();
            JSONObject traffic = new JSONObject(prefs.prefs.getString("traffic", ""));
            assertEquals(1000 + core.rxBytes, traffic.getLong("rx"));
            assertEquals(500 + core.txBytes, traffic.getLong("tx"));
            assertEquals(10 + core.rxBytes, traffic.getJSONObject("days").getJSONArray(today).getLong(0));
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
        long firstSession = VpnTraffic.currentTotals().rxBytes;
        Phone.stop(service);
        service = Phone.startService(null);
        Phone.awaitSettled();
        for (int i = 0; i < 50 && VpnTraffic.currentTotals().rxBytes <= firstSession; i++) NetworkProbe.getWarpColo();

        MultiKindPolicy.update(service.get());

        assertEquals(firstSession + VpnTraffic.currentTotals().rxBytes,
                new JSONObject(prefs.prefs.getString("traffic", "")).getLong("rx"));
    }
}
