/*
 * Plays the phone's side in the tests. It runs the main looper while polling a condition, starts
 * IxrovoVpnService through Robolectric in the order the system uses, and replaces https for the
 * whole JVM with a fake network driven by system properties. network() sets which hosts answer and
 * the error the others raise. Every connection reads those properties when it is used, so a test
 * can change the network between steps.
 */
package com.ixrovo.vpn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.VpnState;

/** The phone's part in the tests: starting the VPN service as the system does, waiting, and the https network. */
final class Phone {
    /**
     * Holds static helpers only.
     */
    private Phone() {}

    /** Runs the main looper until the condition holds; fails after 30 s. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is on the wall clock, so time spent sleeping and idling counts toward the
        // 30 s.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // Runs work posted to the main looper, such as state updates, so the condition can see
            // it. The sleep then gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * create() runs onCreate before startCommand delivers the intent with flags 0 and start id 1,
     * matching the order the system uses.
     */
    static ServiceController<IxrovoVpnService> startService(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxrovoVpnService.class).setAction(action);
        ServiceController<IxrovoVpnService> service = Robolectric.buildService(IxrovoVpnService.class, intent).create();
        service.startCommand(0, 1);
        return service;
    }

    static VpnState awaitSettled() throws InterruptedException {
        // Settles on Connected or on any Error. Every other state keeps waiting until the 30 s run
        // out.
        await("the connect to end", () -> IxrovoVpnService.Companion.getVpnState().getValue() == VpnState.Connected.INSTANCE
                || IxrovoVpnService.Companion.getVpnState().getValue() instanceof VpnState.Error);
        return IxrovoVpnService.Companion.getVpnState().getValue();
    }

    /**
     * Sends the "stop" action to the same service instance as a second start command, with start
     * id 2.
     */
    static void stop(ServiceController<IxrovoVpnService> service) {
        service.withIntent(new Intent(RuntimeEnvironment.getApplication(), IxrovoVpnService.class).setAction("stop"))
                .startCommand(0, 2);
    }

    /**
     * https goes to a made-up network: hosts listed in the property fakenet.up answer 200 with the body in
     * fakenet.page.HOST (empty if none); others fail with the message in fakenet.error. Kept in system
     * properties as the handler outlives the test's class loader.
     */
    static void network(String error, String... upHosts) {
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call.
        // An unset fakenet.error marks that the factory is not installed yet, and the lock keeps
        // two callers from both installing it. Every call sets fakenet.error below, so later calls
        // skip the install.
        synchronized (Phone.class) {
            if (System.getProperty("fakenet.error") == null) {
                // A null result leaves every other protocol to its default handler.
                URL.setURLStreamHandlerFactory(p -> p.equals("https") ? new Handler() : null);
            }
        }
        System.setProperty("fakenet.error", error);
        // With no hosts the property is empty; split then yields a single empty string, which
        // matches no real host.
        System.setProperty("fakenet.up", String.join(",", upHosts));
    }

    private static final class Handler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) {
            return new HttpURLConnection(url) {
                @Override
                public void connect() throws IOException {
                    // The up list is read on each call, so hosts marked up or down after the
                    // connection was opened still take effect.
                    if (!Arrays.asList(System.getProperty("fakenet.up", "").split(",")).contains(url.getHost())) {
                        throw new SocketException(System.getProperty("fakenet.error"));
                    }
                }

                @Override
                public int getResponseCode() throws IOException {
                    // Connecting first makes a down host throw here instead of reporting 200.
                    connect();
                    return 200;
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    connect();
                    // A host with no page property answers with an empty body.
                    String body = System.getProperty("fakenet.page." + url.getHost(), "");
                    return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
                }

                @Override
                public void disconnect() {}

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
        }
    }
}
