/*
 * Runs the network probe against the fake https network from Phone and checks the state it
 * publishes in vpnStatus. Each test chooses which hosts answer and with what error, starts the
 * monitor, and runs the main looper until monitorJob is no longer active before reading the
 * result. monitorJob and vpnStatus are static, so a check must not be left running into the next
 * test; setUp and tearDown see to that.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.TraceServer;
import unnamed.NetworkInfo;
import unnamed.NetworkProbe;
import unnamed.NetworkState;

/** The network check: what it publishes, the precedence of its results, and the trace it reads. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {
    /**
     * The failure message for every host not listed as up; the EPERM message in resultPrecedence
     * is what turns the same all-down network into OTHER_VPN instead of OFFLINE.
     */
    private static final String DOWN = "Unable to resolve host";

    @Before
    public void setUp() throws Exception {
        TraceServer.start();
        // A check started by an earlier test could otherwise finish during this one and overwrite
        // vpnStatus.
        if (NetworkProbe.monitorJob != null) Phone.await("an earlier check", () -> !NetworkProbe.monitorJob.isActive());
    }

    @After
    public void tearDown() throws Exception {
        // Leaves every host failing, so a check that outlives the test reaches no real host.
        Phone.network(DOWN);
        TraceServer.start();
    }

    /**
     * Starts a check and blocks until its job ends, so the returned state is the final result and
     * not the countdown.
     */
    private static NetworkState check(boolean viaVpn) throws InterruptedException {
        NetworkProbe.startMonitor(RuntimeEnvironment.getApplication(), viaVpn);
        Phone.await("the check", () -> !NetworkProbe.monitorJob.isActive());
        return NetworkProbe.vpnStatus.getValue();
    }

    @Test
    public void startMonitorShowsACountdownThenPublishesTheResult() throws Exception {
        Phone.network(DOWN);
        NetworkProbe.startMonitor(RuntimeEnvironment.getApplication(), false);
        // Read before the looper runs: the state published at once is the countdown, with checking
        // set and a positive eta.
        NetworkState checking = NetworkProbe.vpnStatus.getValue();
        assertTrue(checking.checking);
        assertTrue(checking.eta > 0);

        Phone.await("the check", () -> !NetworkProbe.monitorJob.isActive());
        NetworkState result = NetworkProbe.vpnStatus.getValue();
        assertFalse(result.checking);
        assertEquals(NetworkInfo.OFFLINE, result.type);
        // Even with every host down, the result carries this ip and a non-null ping.
        assertEquals("127.0.0.1", result.ip);
        assertNotNull(result.pingMs);
    }

    @Test
    public void resultPrecedence() throws Exception {
        // All five hosts up gives OPEN; with only x.com and telegram.org up, the result is PARTIAL
        // with the single reason YouTube.
        Phone.network(DOWN, "www.instagram.com", "github.com", "ya.ru", "www.youtube.com", "telegram.org");
        assertEquals(NetworkInfo.OPEN, check(true).type);

        Phone.network(DOWN, "x.com", "telegram.org");
        NetworkState partial = check(true);
        assertEquals(NetworkInfo.PARTIAL, partial.type);
        assertEquals(Arrays.asList("YouTube"), partial.reasons);

        Phone.network(DOWN, "example.com", "vk.com");
        assertEquals(NetworkInfo.BLACKLIST, check(true).type);

        Phone.network(DOWN, "www.gosuslugi.ru");
        assertEquals(NetworkInfo.WHITELIST, check(true).type);

        // No host is up here or in the offline case below, so the connect error message alone
        // decides between OTHER_VPN and OFFLINE.
        Phone.network("connect failed: EPERM (Operation not permitted)");
        assertEquals(NetworkInfo.OTHER_VPN, check(true).type);

        Phone.network(DOWN);
        assertEquals(NetworkInfo.OFFLINE, check(true).type);
    }

    @Test
    public void traceLinesAreParsedAndOnlyWarpOnOrPlusGivesAnExit() throws Exception {
        Phone.network(DOWN, "trace.test");
        // Points the trace fetch at trace.test. The body has a line without '=', warp given twice,
        // an empty colo and a value that itself holds '='.
        System.setProperty("ixrovo.trace", "https://trace.test/cdn-cgi/trace");
        System.setProperty("fakenet.page.trace.test", "ip=203.0.113.5\nno pair\nwarp=off\nwarp=plus\ncolo=\nuag=a=b\n");

        Map<?, ?> trace = NetworkProbe.fetchTrace(true);
        assertEquals("203.0.113.5", trace.get("ip"));
        assertEquals("plus", trace.get("warp"));
        assertEquals("a=b", trace.get("uag"));
        // The four keys are ip, warp, colo and uag. The line without '=' is dropped, the later
        // warp replaces the earlier one, uag is split at its first '=' only, and colo is kept with
        // an empty value.
        assertEquals(4, trace.size());
        // warp=plus gives an exit, so the empty colo comes back as "" rather than null.
        assertEquals("", NetworkProbe.getWarpColo());
        assertEquals("203.0.113.5", NetworkProbe.vpnStatus.getValue().vpnIp);

        System.setProperty("fakenet.page.trace.test", "warp=off\ncolo=FRA\n");
        // warp=off gives null even though a colo is present, and so does a trace that cannot be
        // fetched.
        assertNull(NetworkProbe.getWarpColo());
        Phone.network(DOWN);
        assertNull(NetworkProbe.getWarpColo());
    }
}
