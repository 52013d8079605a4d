// Stand-in for the trace page https://1.1.1.1/cdn-cgi/trace: key=value lines on the caller and the current exit, warp=on while the core stand-in's tunnel is up.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class TraceServer {
    private static final String[][] COLOS = {{"FRA", "DE"}, {"AMS", "NL"}, {"ARN", "SE"}, {"HEL", "FI"}, {"WAW", "PL"},
            {"LHR", "GB"}, {"CDG", "FR"}, {"VIE", "AT"}, {"PRG", "CZ"}, {"RIX", "LV"}, {"DME", "RU"}, {"LED", "RU"}};
    private static HttpServer server;

    private TraceServer() {}

    /** Starts the server once and points NetworkProbe at it through the system property ixrovo.trace. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/cdn-cgi/trace", TraceServer::answer);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cdn-cgi/trace";
        System.setProperty("ixrovo.trace", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        boolean up = ShadowCore.isUp();
        String[] exit = COLOS[Math.floorMod((up ? ShadowCore.peerHost() : ip).hashCode(), COLOS.length)];
        // The real trace page sends more lines, such as fl, uag, tls and sni; this body has only
        // these seven.
        String body = "h=" + exchange.getRequestHeaders().getFirst("Host") + "\nip=" + ip
                + "\nts=" + String.format(Locale.ROOT, "%.3f", System.currentTimeMillis() / 1000.0) + "\nhttp=" + exchange.getProtocol().toLowerCase(Locale.ROOT)
                + "\ncolo=" + exit[0] + "\nloc=" + exit[1] + "\nwarp=" + (up ? "on" : "off") + "\n";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Counted before the answer leaves, as the tunnel counts bytes on their way to the app.
        ShadowCore.countTraffic(bytes.length, exchange.getRequestURI().toString().length());
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
