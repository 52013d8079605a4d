// Stand-in for the native Go core behind core.Core (gomobile bindings): a Robolectric shadow that keeps the account, tunnel and endpoint state in Java.
package standin;

import core.Logger;
import core.Protector;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "core.Core", isInAndroidSdk = false)
public class ShadowCore {
    private static final SecureRandom random = new SecureRandom();
    private static final int[] PORTS = {2408, 500, 1701, 4500, 854, 859, 864, 878, 880, 890, 894, 903, 908, 928};
    private static final String[] RANGES = {"162.159.192.", "162.159.193.", "162.159.195.", "162.159.204.",
            "188.114.96.", "188.114.97.", "188.114.98.", "188.114.99."};
    private static final byte[] serverKey = newPrivateKey();
    private static final AtomicInteger refs = new AtomicInteger(1);

    private static volatile Logger logger;
    private static volatile Protector protector;
    private static volatile boolean up;
    private static volatile String peer = "";
    private static volatile String awg = "";
    private static volatile long lastHandshake;
    private static volatile long rxBytes;
    private static volatile long txBytes;

    @Implementation
    protected static void __staticInitializer__() {}

    @Resetter
    public static synchronized void reset() {
        logger = null;
        protector = null;
        up = false;
        peer = "";
        awg = "";
        lastHandshake = 0;
        rxBytes = 0;
        txBytes = 0;
    }

    @Implementation
    protected static void setLogger(Logger l) {
        logger = l;
        log("logger set");
    }

    @Implementation
    protected static void setProtector(Protector p) {
        protector = p;
    }

    @Implementation
    protected static String register() {
        byte[] key = newPrivateKey();
        byte[] pub = publicOf(key);
        try {
            JSONObject account = new JSONObject()
                    .put("private_key", encode(key))
                    .put("peer_key", encode(publicOf(serverKey)))
                    .put("address_v4", "172.16." + (pub[0] & 0xff) + "." + (2 + (pub[1] & 0xff) % 252))
                    .put("address_v6", String.format(Locale.ROOT, "fd01:5ca1:ab1e:%02x%02x:%02x%02x:%02x%02x:%02x%02x:%02x%02x",
                            pub[2], pub[3], pub[4], pub[5], pub[6], pub[7], pub[8], pub[9], pub[10], pub[11]))
                    .put("endpoint", randomEndpoint())
                    .put("id", UUID.randomUUID().toString())
                    .put("token", UUID.randomUUID().toString())
                    .put("account_type", "free")
                    .put("source", "register")
                    .put("license", "");
            log("registered account " + account.getString("id"));
            return account.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static String publicKey(String privateKey) {
        return encode(publicOf(decodeKey(privateKey)));
    }

    @Implementation
    protected static synchronized void start(long fd, String account, String profile) {
        String endpoint;
        try {
            JSONObject acc = new JSONObject(account);
            decodeKey(acc.getString("private_key"));
            acc.getString("address_v4");
            JSONObject prof = new JSONObject(profile);
            endpoint = isHostPort(prof.optString("endpoint")) ? prof.optString("endpoint")
                    : isHostPort(prof.optString("name")) ? prof.optString("name") : acc.optString("endpoint");
            awg = prof.optString("awg");
        } catch (JSONException e) {
            throw new IllegalArgumentException("core: bad account or profile: " + e.getMessage(), e);
        }
        up = true;
        rxBytes = 0;
        txBytes = 0;
        log("tunnel up on fd " + fd + (protector != null ? ", sockets protected" : ""));
        handshake(endpoint);
    }

    @Implementation
    protected static synchronized void setEndpoint(String endpoint, String disguise) {
        awg = disguise;
        log("endpoint " + endpoint + (disguise.isEmpty() ? "" : ", awg " + disguise));
        if (up) handshake(endpoint);
        else peer = endpoint;
    }

    @Implementation
    protected static synchronized void stop() {
        up = false;
        lastHandshake = 0;
        log("tunnel down, rx " + rxBytes + " tx " + txBytes);
    }

    @Implementation
    protected static synchronized void bindUpdate() {
        if (up) handshake(peer);
    }

    @Implementation
    protected static synchronized String stats() {
        try {
            return new JSONObject()
                    .put("up", up)
                    .put("endpoint", peer)
                    .put("last_handshake", lastHandshake)
                    .put("rx_bytes", rxBytes)
                    .put("tx_bytes", txBytes)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static String randomEndpoint() {
        return RANGES[random.nextInt(RANGES.length)] + (1 + random.nextInt(254)) + ":" + PORTS[random.nextInt(PORTS.length)];
    }

    @Implementation
    protected static String chaosEndpoint(boolean mixchaos) {
        String host = mixchaos && random.nextBoolean()
                ? String.format(Locale.ROOT, "[2606:4700:d0::%x:%x]", random.nextInt(0x10000), random.nextInt(0x10000))
                : (random.nextBoolean() ? "162.159." : "188.114.") + random.nextInt(256) + "." + (1 + random.nextInt(254));
        return host + ":" + PORTS[random.nextInt(PORTS.length)];
    }

    @Implementation
    protected static String makeDisguise(String input, boolean optimistic) {
        // A blank label asks for a new disguise; a label always gives back the same parameters.
        String label = input.isEmpty() ? String.format(Locale.ROOT, "awg-%04x", random.nextInt(0x10000)) : input;
        Random r = new Random(label.hashCode());
        int jc = 3 + r.nextInt(8);
        int jmin = 40 + r.nextInt(20);
        try {
            return new JSONObject()
                    .put("mode", optimistic ? "optimistic" : "label")
                    .put("awg", "jc=" + jc + ",jmin=" + jmin + ",jmax=" + (jmin + 30 + r.nextInt(40))
                            + ",s1=" + (15 + r.nextInt(50)) + ",s2=" + (15 + r.nextInt(50)) + ",h1=1,h2=2,h3=3,h4=4")
                    .put("label", label)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static String parseConf(String conf) {
        Map<String, String> iface = new HashMap<>();
        Map<String, String> peerSection = new HashMap<>();
        Map<String, String> section = null;
        for (String raw : conf.split("\r?\n")) {
            String line = raw.replaceAll("[#;].*", "").trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("[")) {
                String name = line.toLowerCase(Locale.ROOT);
                section = name.equals("[interface]") ? iface : name.equals("[peer]") ? peerSection : null;
                continue;
            }
            int eq = line.indexOf('=');
            if (section == null || eq < 0) continue;
            section.put(line.substring(0, eq).trim().toLowerCase(Locale.ROOT), line.substring(eq + 1).trim());
        }
        String privateKey = iface.get("privatekey");
        if (privateKey == null) throw new IllegalArgumentException("config: no [Interface] PrivateKey");
        if (peerSection.get("publickey") == null) throw new IllegalArgumentException("config: no [Peer] PublicKey");
        decodeKey(privateKey);
        decodeKey(peerSection.get("publickey"));
        String v4 = "", v6 = "";
        for (String a : iface.getOrDefault("address", "").split(",")) {
            String address = a.trim().replaceAll("/.*", "");
            if (address.contains(":")) { if (v6.isEmpty()) v6 = address; }
            else if (!address.isEmpty() && v4.isEmpty()) v4 = address;
        }
        if (v4.isEmpty()) throw new IllegalArgumentException("config: no IPv4 Address");
        StringBuilder params = new StringBuilder();
        for (String k : new String[] {"jc", "jmin", "jmax", "s1", "s2", "h1", "h2", "h3", "h4"}) {
            if (iface.containsKey(k)) params.append(params.length() > 0 ? "," : "").append(k).append('=').append(iface.get(k));
        }
        try {
            JSONObject account = new JSONObject()
                    .put("private_key", privateKey)
                    .put("peer_key", peerSection.get("publickey"))
                    .put("address_v4", v4)
                    .put("address_v6", v6)
                    .put("endpoint", peerSection.getOrDefault("endpoint", ""))
                    .put("id", "")
                    .put("token", "")
                    .put("account_type", "imported")
                    .put("source", "conf")
                    .put("license", "");
            if (iface.containsKey("dns")) account.put("dns", iface.get("dns"));
            if (iface.containsKey("mtu")) account.put("mtu", Integer.parseInt(iface.get("mtu")));
            if (params.length() > 0) account.put("awg", params.toString());
            log("config parsed, peer " + account.getString("endpoint"));
            return account.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static String setLicense(String account, String key) {
        log("license server: key refused");
        throw new IllegalStateException("license refused by server");
    }

    public static boolean isUp() {
        return up;
    }

    public static String peerHost() {
        return peer.substring(0, Math.max(0, peer.lastIndexOf(':')));
    }

    public static synchronized void countTraffic(long rx, long tx) {
        if (!up) return;
        rxBytes += rx;
        txBytes += tx;
    }

    static int newRef() {
        return refs.incrementAndGet();
    }

    private static void handshake(String endpoint) {
        peer = endpoint;
        if (!isHostPort(endpoint)) {
            lastHandshake = 0;
            log("no handshake: bad endpoint " + endpoint);
            return;
        }
        // Handshake initiation and response messages are 148 and 92 bytes.
        txBytes += 148;
        rxBytes += 92;
        lastHandshake = System.currentTimeMillis();
        log("handshake with " + endpoint);
    }

    private static boolean isHostPort(String s) {
        int colon = s.lastIndexOf(':');
        if (colon <= 0) return false;
        try {
            int port = Integer.parseInt(s.substring(colon + 1));
            return port > 0 && port < 65536;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static byte[] newPrivateKey() {
        byte[] key = new byte[X25519.SCALAR_SIZE];
        X25519.generatePrivateKey(random, key);
        return key;
    }

    private static byte[] publicOf(byte[] privateKey) {
        byte[] pub = new byte[X25519.POINT_SIZE];
        X25519.generatePublicKey(privateKey, 0, pub, 0);
        return pub;
    }

    private static byte[] decodeKey(String key) {
        byte[] bytes = Base64.getDecoder().decode(key.trim());
        if (bytes.length != X25519.SCALAR_SIZE) throw new IllegalArgumentException("core: key is not 32 bytes");
        return bytes;
    }

    private static String encode(byte[] key) {
        return Base64.getEncoder().encodeToString(key);
    }

    private static void log(String line) {
        Logger l = logger;
        if (l != null) l.log("core: " + line);
    }
}
