/*
 * Tests the VPN service end to end under Robolectric, with ShadowCore standing for the tunnel
 * core, ShadowVpnBuilder holding the established builder and TraceServer answering the data check.
 * Each connect starts a service controller through Phone and waits for the state to settle. The
 * tests then inspect the shared vpnState, the stored account, the endpoint history kept by
 * EndpointHistory and the text from NetLog. They cover registration, history order and exit
 * filtering, custom endpoints, chaotic mode, split tunnelling, revoke, the system's start and the
 * boot receiver.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.VpnService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;
import standin.ShadowCore;
import standin.ShadowVpnBuilder;
import standin.TraceServer;
import unnamed.EndpointHistory;
import unnamed.EndpointRecord;
import unnamed.NetLog;
import unnamed.PreferenceContext;
import unnamed.SplitMode;
import unnamed.VpnState;

/** Connect, disconnect, revoke, the system's start, boot autostart; and the rules of the connect. */
@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {
    /** Every exit the trace stand-in reports. */
    private static final Set<String> ALL_EXITS = new HashSet<>(Arrays.asList(
            "FRA", "AMS", "ARN", "HEL", "WAW", "LHR", "CDG", "VIE", "PRG", "RIX", "DME", "LED"));
    /**
     * These are two remembered endpoints as host:port; ShadowCore.peerHost gives the host part of
     * the one in use.
     */
    private static final String A = "162.159.192.7:2408";
    private static final String B = "188.114.97.12:500";

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceContext prefs = new PreferenceContext(app);
    /**
     * Every started service is kept so tearDown can stop all of them, while disconnect stops only
     * the newest.
     */
    private final List<ServiceController<IxrovoVpnService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TraceServer.start();
        // vpnState lives in the companion and outlasts a test, so each test starts from Idle.
        IxrovoVpnService.Companion.getVpnState().setValue(VpnState.Idle.INSTANCE);
        // A null prepare result means the app already holds VPN permission.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() throws Exception {
        for (ServiceController<IxrovoVpnService> s : services) Phone.stop(s);
        TraceServer.start();
    }

    private VpnState connect(String action) throws InterruptedException {
        services.add(Phone.startService(action));
        return Phone.awaitSettled();
    }

    private void disconnect() throws InterruptedException {
        Phone.stop(services.get(services.size() - 1));
        Phone.await("Idle", () -> IxrovoVpnService.Companion.getVpnState().getValue() == VpnState.Idle.INSTANCE);
    }

    private EndpointRecord record(String endpoint) {
        // Searches the stored history by endpoint string and returns null when the endpoint is
        // absent.
        for (Object r : new EndpointHistory(prefs).loadEndpoints()) {
            if (((EndpointRecord) r).endpoint.equals(endpoint)) return (EndpointRecord) r;
        }
        return null;
    }

    private void remember(String endpoint, long lastOk) throws Exception {
        // Overwrites any record for the endpoint with one whose lastOk is the given time and whose
        // exit is empty.
        new EndpointHistory(prefs).updateEndpoint(endpoint, r -> new EndpointRecord(endpoint, lastOk, 0, "", "awg-" + endpoint));
    }

    @Test
    public void connectRegistersOnceTriesHistoryAndChecksDataThroughTheTrace() throws Exception {
        long before = System.currentTimeMillis();
        // A, known to work a minute ago, is tried first, so the tunnel peers with its host.
        remember(A, before - 60_000);

        assertEquals(VpnState.Connected.INSTANCE, connect(null));

        String account = prefs.prefs.getString("account", null);
        assertNotNull(account);
        assertTrue(ShadowCore.isUp());
        assertEquals("162.159.192.7", ShadowCore.peerHost());
        EndpointRecord used = record(A);
        // A working connect stamps lastOk and stores the exit the trace reported.
        assertTrue(used.lastOk >= before);
        assertTrue(ALL_EXITS.contains(used.colo));

        disconnect();
        // The second connect reuses the stored account rather than registering again.
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        assertEquals(account, prefs.prefs.getString("account", null));
    }

    @Test
    public void customEndpointIsUsedWithoutNodeSearch() throws Exception {
        // The address before the space becomes the peer, and no record enters the history.
        prefs.setEndpoint("162.159.195.9:4500 jc=4,jmin=40,jmax=80");

        assertEquals(VpnState.Connected.INSTANCE, connect(null));

        assertEquals("162.159.195.9", ShadowCore.peerHost());
        assertTrue(new EndpointHistory(prefs).loadEndpoints().isEmpty());
    }

    @Test
    public void connectWithoutDataShowsTheErrorMessage() throws Exception {
        // Without the trace server the data check fails: the state is the err_no_data error and
        // the core is down.
        TraceServer.stop();

        VpnState state = connect(null);

        assertEquals(new VpnState.Error(services.get(0).get().getString(R.string.err_no_data)), state);
        assertFalse(ShadowCore.isUp());
    }

    @Test
    public void nodeSearchSkipsFilteredExitsAndFallsBackToTheFirstFilteredNode() throws Exception {
        long now = System.currentTimeMillis();
        // A has the newer success, so it leads; the first connect learns its exit.
        remember(A, now - 60_000);
        remember(B, now - 120_000);
        connect(null);
        String exitOfA = record(A).colo;
        disconnect();

        // With A's exit filtered, A is marked failed and the search moves on to B.
        prefs.setSkipNodes(Set.of(exitOfA));
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        assertEquals("188.114.97.12", ShadowCore.peerHost());
        assertTrue(record(A).lastFail > now);
        assertTrue(record(B).lastOk > now);
        disconnect();

        // A failed within the hour, so B leads; every exit filtered leaves the tunnel on B.
        prefs.setSkipNodes(ALL_EXITS);
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        assertTrue(NetLog.text().contains("vpn: no unfiltered node found, staying on " + B));
        assertEquals("188.114.97.12", ShadowCore.peerHost());
    }

    @Test
    public void chaoticModeRecordsOnlyTheGuessThatWorks() throws Exception {
        prefs.prefs.edit().putBoolean("chaos_only", true).apply();
        prefs.setSkipNodes(ALL_EXITS);
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        // Even with every exit filtered the connect succeeds, but no guess is stored.
        assertTrue(new EndpointHistory(prefs).loadEndpoints().isEmpty());
        disconnect();

        prefs.setSkipNodes(Set.of());
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        List<?> records = new EndpointHistory(prefs).loadEndpoints();
        // Once the exit is accepted, exactly one record is saved, for the endpoint the core is
        // peered with.
        assertEquals(1, records.size());
        EndpointRecord guess = (EndpointRecord) records.get(0);
        assertTrue(guess.lastOk > 0);
        assertTrue(guess.endpoint.startsWith(ShadowCore.peerHost() + ":"));
    }

    @Test
    public void splitTunnelModesReachTheVpnBuilder() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        shadowOf(app.getPackageManager()).installPackage(browser);
        // The app list holds an installed package, one that is not installed, and the app itself.
        prefs.setApps(Set.of("org.example.browser", "org.example.uninstalled", app.getPackageName()));

        prefs.setSplitMode(SplitMode.ONLY);
        assertEquals(VpnState.Connected.INSTANCE, connect(null));
        // ONLY allows the installed listed packages: the uninstalled one is dropped and the app's
        // own package stays in.
        assertEquals(Arrays.asList(app.getPackageName(), "org.example.browser"), builderList("allowedApplications"));
        assertNull(builderList("disallowedApplications"));
        disconnect();

        prefs.setSplitMode(SplitMode.EXCEPT);
        connect(null);
        // EXCEPT disallows only the installed package; the app's own package is not excluded.
        assertEquals(Arrays.asList("org.example.browser"), builderList("disallowedApplications"));
        assertNull(builderList("allowedApplications"));
        disconnect();

        prefs.setSplitMode(SplitMode.ALL);
        connect(null);
        // ALL sets neither list, so both stay null.
        assertNull(builderList("allowedApplications"));
        assertNull(builderList("disallowedApplications"));
    }

    private static List<String> builderList(String field) {
        // Reads the VpnConfig that the framework's Builder keeps in its private mConfig, taken
        // from the last established builder. A null list means the builder never got that kind of
        // call, and sorting in place makes the order of adds irrelevant.
        Object config = ReflectionHelpers.getField(ShadowVpnBuilder.established, "mConfig");
        List<String> list = ReflectionHelpers.getField(config, field);
        if (list != null) list.sort(null);
        return list;
    }

    @Test
    public void stopActionAndRevokeDisconnect() throws Exception {
        connect(null);
        disconnect();
        assertFalse(ShadowCore.isUp());

        connect(null);
        // onRevoke, as when the system takes the VPN away, must bring the second service to Idle
        // and take the core down.
        services.get(1).get().onRevoke();
        assertEquals(VpnState.Idle.INSTANCE, IxrovoVpnService.Companion.getVpnState().getValue());
        assertFalse(ShadowCore.isUp());
    }

    @Test
    public void systemStartConnectsOnlyWithAutostart() throws Exception {
        // Started with the VpnService interface action and autostart off, the service stops itself
        // without registering an account or raising the core.
        ServiceController<IxrovoVpnService> system = Phone.startService(VpnService.SERVICE_INTERFACE);
        assertTrue(shadowOf(system.get()).isStoppedBySelf());
        assertEquals(VpnState.Idle.INSTANCE, IxrovoVpnService.Companion.getVpnState().getValue());
        assertNull(prefs.prefs.getString("account", null));
        assertFalse(ShadowCore.isUp());

        prefs.prefs.edit().putBoolean("autostart", true).apply();
        // With autostart on, the same action connects.
        assertEquals(VpnState.Connected.INSTANCE, connect(VpnService.SERVICE_INTERFACE));
    }

    @Test
    public void bootStartsTheServiceWhenAutostartIsOn() {
        prefs.prefs.edit().putBoolean("autostart", true).apply();

        // With autostart on, BOOT_COMPLETED makes the receiver start the service.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IxrovoVpnService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootDoesNothingWithAutostartOffOrWithoutVpnPermission() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        prefs.prefs.edit().putBoolean("autostart", true).apply();
        // A non-null prepare result means VPN permission is missing, so the receiver only logs and
        // starts nothing.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(NetLog.text().contains("boot: autostart on, but VPN permission not granted"));
    }
}
