package standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import core.Core;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreStandInTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void registerStartTraceStop() throws Exception {
        List<String> lines = new ArrayList<>();
        Core.setLogger(lines::add);
        String account = Core.register();
        JSONObject a = new JSONObject(account);
        assertNotEquals(a.getString("private_key"), new JSONObject(Core.register()).getString("private_key"));
        assertEquals(44, Core.publicKey(a.getString("private_key")).length());
        String trace = TraceServer.start();
        assertTrue(get(trace).contains("warp=off"));
        String profile = new JSONObject().put("name", "").put("endpoint", Core.randomEndpoint()).put("awg", "").toString();
        Core.start(3, account, profile);
        assertTrue(new JSONObject(Core.stats()).getLong("last_handshake") > 0);
        assertTrue(get(trace).contains("warp=on"));
        Core.stop();
        assertTrue(get(trace).contains("warp=off"));
        assertEquals(0, new JSONObject(Core.stats()).getLong("last_handshake"));
        assertTrue(lines.contains("core: tunnel down, rx " + new JSONObject(Core.stats()).getLong("rx_bytes")
                + " tx " + new JSONObject(Core.stats()).getLong("tx_bytes")));
    }

    @Test
    public void parseConfAndLicense() throws Exception {
        JSONObject a = new JSONObject(Core.register());
        String key = a.getString("private_key");
        JSONObject conf = new JSONObject(Core.parseConf("[Interface]\nPrivateKey = " + key
                + "\nAddress = 10.1.2.3/32, fd00::3/128\n\n[Peer]\nPublicKey = " + Core.publicKey(key)
                + "\nEndpoint = 192.0.2.7:51820\n"));
        assertEquals("10.1.2.3", conf.getString("address_v4"));
        assertEquals("fd00::3", conf.getString("address_v6"));
        assertEquals("192.0.2.7:51820", conf.getString("endpoint"));
        assertThrows(RuntimeException.class, () -> Core.parseConf("[Peer]\nEndpoint = 192.0.2.7:51820\n"));
        assertThrows(RuntimeException.class, () -> Core.setLicense(a.toString(), "any key"));
    }

    @Test
    public void releasesListApks() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "ixrovo-0.1.40.apk").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "ixrovo-0.1.41-pre.apk").toPath(), new byte[] {4});
        String base = ReleasesServer.start(dir);
        assertEquals("0.1.41", new org.json.JSONArray(get(base + "/releases?per_page=10")).getJSONObject(0).getString("tag_name"));
        JSONObject latest = new JSONObject(get(base + "/releases/latest"));
        assertEquals("0.1.40", latest.getString("tag_name"));
        String apk = latest.getJSONArray("assets").getJSONObject(0).getString("browser_download_url");
        try (InputStream in = new URL(apk).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }
}
