// Stand-in for the releases API of the update check: lists the APK files of a folder as releases (newest version first) and serves their bytes.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleasesServer {
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)+");
    private static HttpServer server;
    private static File folder;

    private ReleasesServer() {}

    /** Starts the server once over the given folder and points UpdateChecker at it through the system property ixrovo.releases. */
    public static synchronized String start(File dir) throws IOException {
        folder = dir;
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ReleasesServer::answer);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ixrovo.releases", base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (path.startsWith("/download/")) {
                File file = new File(folder, new File(path.substring(10)).getName());
                if (file.isFile()) send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
                else send(exchange, 404, "text/plain", "not found");
            } else if (path.equals("/releases")) {
                send(exchange, 200, "application/json", new JSONArray(releases(base)).toString());
            } else if (path.equals("/releases/latest")) {
                JSONObject latest = null;
                for (JSONObject release : releases(base)) {
                    if (!release.getBoolean("prerelease")) {
                        latest = release;
                        break;
                    }
                }
                if (latest != null) send(exchange, 200, "application/json", latest.toString());
                else send(exchange, 404, "application/json", "{\"message\":\"Not Found\"}");
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    private static List<JSONObject> releases(String base) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        File[] files = folder.listFiles((d, name) -> name.endsWith(".apk"));
        if (files == null) return list;
        List<File> apks = new ArrayList<>(List.of(files));
        // Releases are ordered by the version in each file name, highest first, so
        // /releases/latest gives the highest stable version in the folder. A hosted releases API
        // orders by publish time instead.
        apks.sort((a, b) -> compareVersions(version(b), version(a)));
        for (File apk : apks) {
            JSONObject asset = new JSONObject()
                    .put("name", apk.getName())
                    .put("size", apk.length())
                    .put("browser_download_url", base + "/download/" + apk.getName());
            list.add(new JSONObject()
                    .put("tag_name", version(apk))
                    .put("name", apk.getName())
                    .put("prerelease", apk.getName().contains("-pre"))
                    .put("draft", false)
                    .put("assets", new JSONArray().put(asset)));
        }
        return list;
    }

    private static String version(File apk) {
        Matcher m = VERSION.matcher(apk.getName());
        return m.find() ? m.group() : apk.getName().replaceAll("\\.apk$", "");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        ShadowCore.countTraffic(bytes.length, exchange.getRequestURI().toString().length());
    }
}
