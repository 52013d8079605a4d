/*
 * Probes network reachability and checks a tunnel through a trace endpoint, publishing results in
 * the shared vpnStatus state flow. Every HTTP request goes through openConnection, which picks
 * either the bound network or the default route. isReachable sends a HEAD request, and fetchText
 * reads a whole GET response. startMonitor cancels any earlier monitor job, marks a check in
 * progress with a seconds countdown, and launches a check coroutine on an IO scope. getWarpColo
 * reads the trace through fetchTraceMap and writes its values into the state when the warp key
 * reads on or plus.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class NetworkProbe {
   // Social network sites used for reachability probes.
   public static final List<String> socialSites =
      CollectionsKt.listOf(
         new String[]{
            "https://www.instagram.com",
            "https://www.facebook.com",
            "https://x.com"
         }
      );

   // Reference sites used for reachability probes.
   public static final List<String> referenceSites =
      CollectionsKt.listOf(
         new String[]{
            "https://github.com",
            "https://www.wikipedia.org",
            "https://example.com"
         }
      );

   // Russian sites used for reachability probes.
   public static final List<String> russianSites =
      CollectionsKt.listOf(
         new String[]{
            "https://ya.ru",
            "https://vk.com",
            "https://www.gosuslugi.ru"
         }
      );

   // Services probed by name.
   public static final List<kotlin.Pair<String, String>> namedProbeSites =
      CollectionsKt.listOf(
         new kotlin.Pair[]{
            new kotlin.Pair("YouTube", "https://www.youtube.com"),
            new kotlin.Pair("Telegram", "https://telegram.org")
         }
      );

   /**
    * Starts with false flags, an UNKNOWN status, an empty list and null or zero fields. Observers
    * see this until startMonitor or getWarpColo publishes a copy.
    */
   public static final MutableStateFlow<NetworkState> vpnStatus =
      kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
         new NetworkState(
            false, NetworkInfo.UNKNOWN, false,
            CollectionsKt.emptyList(), null, null,
            null, 0, null, null,
            null, null
         )
      );

   public static final TaskScope scope;

   static {
      // A supervisor job keeps one failing child coroutine from cancelling the others launched in
      // scope.
      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      scope = TaskScope.of(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
   }

   public static long timeoutMillis = 7000L;
   public static boolean vpnEnabled;
   /**
    * A null value sends requests over the default route. openConnection reads the field once per
    * request.
    */
   public static volatile Network boundNetwork;
   /**
    * Set to true by isReachable when a probe fails with an EPERM error.
    */
   public static volatile boolean tunnelFailed;
   /**
    * Holds the current monitor coroutine, so that startMonitor can test it and cancel it before
    * launching a replacement.
    */
   public static StateJob monitorJob;
   public static final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

   /**
    * Reads the whole body as UTF-8 text, with 5-second connect and read timeouts. The flag is
    * passed as openConnection's useDefaultNetwork.
    */
   public static String fetchText(String url, boolean skipCaches) throws IOException {
      HttpURLConnection conn = openConnection(url, skipCaches);

      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);

      try {
         InputStreamReader reader = new InputStreamReader(
            conn.getInputStream(), Charsets.UTF_8
         );

         return TextStreamsKt.readText(
            new BufferedReader(reader, 8192)
         );
      } finally {

         // Runs in finally, so the connection is released even when reading throws. The
         // IOException still reaches the caller.
         conn.disconnect();
      }
   }

   // Opens the connection over the bound network, or over the
   // default route when asked to or when no network is bound.
   public static HttpURLConnection openConnection(
      String urlStr, boolean useDefaultNetwork
   ) throws IOException {

      URL url = new URL(urlStr);
      // The volatile field is copied to a local, so the null check and the later use see the same
      // network.
      Network network = boundNetwork;

      if (useDefaultNetwork || network == null) {

         // Default routing
         URLConnection raw = url.openConnection();

         // Ask the server to close the connection after the response
         HttpURLConnection conn = (HttpURLConnection) raw;

         conn.setRequestProperty("Connection", "close");
         return conn;
      }

      // Network.openConnection routes this connection through that specific network rather than
      // the default one.
      URLConnection raw = network.openConnection(url);

      // Ask the server to close the connection after the response
      HttpURLConnection conn = (HttpURLConnection) raw;

      conn.setRequestProperty("Connection", "close");
      return conn;
   }

   // Any HTTP response code counts as reachable; redirects are
   // not followed.
   public static boolean isReachable(String urlStr, boolean useDefaultNetwork) {
      // Holds either the Boolean outcome or a ResultFailure that wraps the thrown error.
      Object result;

      try {
         HttpURLConnection conn = openConnection(
            urlStr, useDefaultNetwork
         );

         conn.setRequestMethod("HEAD");
         conn.setConnectTimeout(5000);
         conn.setReadTimeout(5000);
         conn.setInstanceFollowRedirects(false);

         try {
            // Any positive status counts, so a 404 or a 500 still means the host answered.
            // getResponseCode returns -1 for a response that is not valid HTTP, and that gives
            // false.
            result = conn.getResponseCode() > 0;
         } finally {

            conn.disconnect();
         }
      } catch (Throwable throwable) {
         // Throwable is caught, so timeouts, DNS failures and errors all become false instead of
         // propagating.
         result = new ResultFailure(throwable);
      }

      // An EPERM failure marks the tunnel as failed.
      Throwable err = ResultFailure.exceptionOrNull(result);
      // The match runs on the error's toString, so the EPERM text can come from the class name or
      // the message of any exception type.
      if (err != null
         && StringsKt.contains(err.toString(), "EPERM", false)) {

         tunnelFailed = true;
      }

      Boolean value = Boolean.FALSE;
      return (Boolean) (result instanceof ResultFailure ? value : result);
   }

   public static void startMonitor(Context context, boolean isVpn) {
      Job current = monitorJob;
      // A restart is skipped only while a live monitor already runs for the same VPN mode. A mode
      // change or a finished job starts a fresh one.
      if (current != null
         && current.isActive()
         && vpnEnabled == isVpn) {

         return;
      }

      Job old = monitorJob;
      if (old != null) old.cancel(null);

      vpnEnabled = isVpn;

      long startTime = System.currentTimeMillis();
      MutableStateFlow flow = vpnStatus;
      NetworkState state = (NetworkState) flow.getValue();

      // Remaining seconds, rounded up. With the default 7000 ms and no elapsed time, 7000 + 999 =
      // 7999 ms gives 7. The clamp below keeps the result from going negative.
      long left = timeoutMillis
         + startTime - System.currentTimeMillis() + 999L;

      int seconds = (int) (left / 1000L);
      if (seconds < 0) seconds = 0;

      // Publishes the in-progress flag and countdown before the coroutine launches, so observers
      // see the check begin at once.
      flow.setValue(NetworkState.copy(
         state, true, seconds,
         null, null, null,
         null, 3966
      ));

      NetworkCheckCoroutine checkTask = new NetworkCheckCoroutine(context, startTime, isVpn, null);

      monitorJob = CoroutineBuilders.launch(
         scope, null, checkTask, 3
      );
   }

   // GET /cdn-cgi/trace: plain key=value lines.
   public static LinkedHashMap fetchTrace(boolean useDefaultNetwork) throws IOException {
      // The endpoint can be overridden with the ixrovo.trace system property. useDefaultNetwork is
      // passed straight to fetchText.
      String text = fetchText(
         System.getProperty("ixrovo.trace", "https://1.1.1.1/cdn-cgi/trace"),
         useDefaultNetwork
      );

      Iterable lines = StringsKt.lines(text);
      List entries = new ArrayList();

      // Lines without '=', such as an empty line, are dropped before parsing.
      for (Object line : lines) {
         if (StringsKt.contains((String) line, "=", false)) entries.add(line);
      }

      // The map is sized for the entry count, with a floor of 16.
      LinkedHashMap map = new LinkedHashMap(
         MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)) < 16
            ? 16
            : MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10))
      );

      for (Object entry : entries) {
         String s = (String) entry;

         int i = StringsKt.indexOf(s, "=", 0, false);
         // The key is the text before the first '=', and the value is everything after it, so a
         // value containing '=' stays whole. A repeated key overwrites the earlier value but keeps
         // its first position.
         String key = (i == -1) ? s : s.substring(0, i);
         map.put(key, StringsKt.substringAfter(s, "=", s));
      }

      return map;
   }

   // Returns the colo when the trace reports WARP as on,
   // otherwise null.
   public static String getWarpColo() {
      Map trace = fetchTraceMap();
      // Both on and plus count as tunnelled. A missing warp key, which includes the empty map from
      // a failed fetch, reads as off.
      boolean isOn = Intrinsics.areEqual(trace.get("warp"), "on")
         || Intrinsics.areEqual(trace.get("warp"), "plus");

      StringBuilder message = new StringBuilder("vpn: tunnel check ");

      String ip = (String) trace.get("ip");
      message.append(isOn ? "OK" : "failed");

      // The ip, loc and colo details are appended to the log line only when the trace had an ip.
      if (ip != null) {
         Object loc = trace.get("loc");

         Object colo = trace.get("colo");
         message.append(", ip " + ip + " " + loc
            + ", colo " + colo);
      }

      NetLog.log("I", message.toString());
      if (!isOn) return null;

      MutableStateFlow flow;
      Object state;

      // Compare-and-set loop: it rereads the state and retries if another writer changed it in
      // between, so concurrent updates are not lost. The copy clears the in-progress flag and
      // countdown and stores ip, loc, warp and colo.
      do {
         flow = vpnStatus;
      } while (
         !flow.compareAndSet(
            state = flow.getValue(),
            NetworkState.copy(
               (NetworkState) state,
               false,
               0,
               (String) trace.get("ip"),
               (String) trace.get("loc"),
               (String) trace.get("warp"),
               (String) trace.get("colo"),
               255
            )
         )
      );

      String colo = (String) trace.get("colo");
      // Returns an empty string when colo is absent, so null means only that the tunnel is off.
      return (colo == null) ? "" : colo;
   }

   /**
    * Always fetches over the default route and never throws. Errors are logged and turned into an
    * empty map.
    */
   public static Map fetchTraceMap() {
      Object result;

      try {
         result = fetchTrace(true);
      } catch (Throwable throwable) {
         result = new ResultFailure(throwable);
      }

      Throwable err = ResultFailure.exceptionOrNull(result);

      if (err != null) {
         NetLog.log(
            "I",
            "net: vpn trace: " + err
         );
      }

      // On failure the map returned is empty, so callers see absent keys instead of an exception.
      return (Map) (result instanceof ResultFailure
         ? MapsKt.emptyMap()
         : result);
   }
}
