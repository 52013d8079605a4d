/*
 * Runs the VPN tunnel as a foreground service. onStartCommand decides whether to launch connect on
 * an IO coroutine scope. connect registers an account once, builds the TUN interface from the
 * account JSON and the split-tunnel settings, and hands its descriptor to Core. It then either
 * walks a NodeSearch pool of candidates or checks a single custom endpoint, and afterwards
 * monitorTunnel polls every 30 seconds until cancelled. Progress and errors go out through the
 * companion's flows and notification 1. finishWithState and teardownTunnel share tunnelActive and
 * networkCallback and are synchronized, so stop, revoke and failure paths never run a teardown
 * concurrently.
 */
package com.ixrovo.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import core.Core
import java.net.Inet6Address
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EndpointHistory
import unnamed.AppLocale
import unnamed.MultiKindPolicy
import unnamed.NetLog
import unnamed.NetworkProbe
import unnamed.NodeChoice
import unnamed.NodeSearch
import unnamed.PreferenceContext
import unnamed.ProtectorAdapter
import unnamed.SplitMode
import unnamed.UnderlyingNetworkCallback
import unnamed.VpnState
import unnamed.buildProfile
import unnamed.endpointConfig
import unnamed.tunnelStats

class IxrovoVpnService : VpnService() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a later start can still
     * launch connect. scope.cancel in onDestroy ends any running connect or monitor loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Checked in onStartCommand so a repeated start does not launch a second connect; cancelled in
     * finishWithState.
     */
    private var connectJob: Job? = null
    /**
     * Set only after Core.start returns and cleared in teardownTunnel, so Core.stop runs once, and
     * only for a core that was started.
     */
    private var tunnelActive = false

    /** Базовая сеть под туннелем. */
    var activeNetwork: Network? = null

    /** Колбэк запроса базовой сети. */
    private var networkCallback: UnderlyingNetworkCallback? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLocale.wrap(newBase))
    }

    /** Применяет правила сплит-туннеля к билдеру: список из настроек + исключение себя. */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun applySplitTunnel(builder: Builder, prefs: PreferenceContext) {
        // The own package is dropped from the user list. In ONLY mode it is added as allowed on
        // its own, and in EXCEPT mode it is never disallowed, so in both modes this app's traffic
        // stays in the tunnel.
        val apps = prefs.getApps() - packageName
        val mode = prefs.splitMode()
        NetLog.log("I", "vpn: split mode $mode, ${apps.size} apps")
        // Any mode other than ONLY or EXCEPT adds no rule, so every app is routed through the
        // tunnel.
        when (mode) {
            SplitMode.ONLY -> {
                // туннель только для выбранных; addAllowed* переключает билдер в "allowed only" режим
                builder.addAllowedApplication(packageName)
                // A package that is not installed is logged and skipped instead of aborting the
                // connect. The unwrapped call for the own package is what the @Throws declaration
                // covers.
                for (pkg in apps) runCatching { builder.addAllowedApplication(pkg) }
                    .onFailure { NetLog.log("I", "vpn: app not installed: $pkg") }
            }
            SplitMode.EXCEPT -> for (pkg in apps) {
                runCatching { builder.addDisallowedApplication(pkg) }
                    .onFailure { NetLog.log("I", "vpn: app not installed: $pkg") }
            }
            else -> {}
        }
    }

    /**
     * Runs in connectJob and ends only by cancellation or an exception, because a successful
     * connect passes into monitorTunnel, which never returns.
     */
    private suspend fun connect() {
        vpnState.value = VpnState.Connecting
        try {
            val prefs = PreferenceContext(this)
            // регистрация выполняется один раз и сохраняется в настройках
            var account = prefs.prefs.getString("account", null)
            // Core.register runs only on the first connect. Its string is persisted and later
            // parsed as JSON, which must hold address_v4 and may hold address_v6.
            if (account == null) {
                NetLog.log("I", "vpn: no registration, registering")
                account = Core.register()
                prefs.prefs.edit().putString("account", account).apply()
            }
            // свой эндпоинт в настройках — работаем строго по нему, без перебора нод
            val customEndpoint = prefs.getEndpoint().isNotEmpty()
            val history = EndpointHistory(prefs)
            // пул кандидатов для перебора
            val pool = if (customEndpoint) null else {
                // The chaos_only debug flag hands NodeSearch an empty candidate list instead of
                // the history selection.
                val candidates = if (prefs.prefs.getBoolean("chaos_only", false)) emptyList()
                else history.selectEndpoints()
                val ipv6Capable = hasIpv6DefaultRoute()
                NetLog.log(
                    "I",
                    "vpn: candidates $candidates, skip nodes ${prefs.getSkipNodes()}, ipv6 $ipv6Capable" +
                        (if (prefs.prefs.getBoolean("chaos_only", false)) ", chaotic mode only (debug)" else "")
                )
                NodeSearch(history, candidates, ipv6Capable)
            }
            val first = pool?.next(true)
            val profile = buildProfile(
                if (first == null) prefs.getEndpoint() else endpointConfig(first.name, first.node.endpoint)
            )
            NetLog.log("I", "vpn: profile " + (if (first != null) "default, attempt 1: $first" else profile))

            val reg = JSONObject(account)

            val builder = Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(1280)
                .addAddress(reg.getString("address_v4"), 32)
                .addRoute("0.0.0.0", 0)
                .addDnsServer("1.1.1.1")

            // v6 если есть — поднимаем
            val v6 = reg.optString("address_v6")
            // optString yields an empty string when the key is absent, so an account without
            // address_v6 gets no IPv6 address and no IPv6 default route.
            if (v6.isNotEmpty()) {
                builder.addAddress(v6, 128).addRoute("::", 0)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) builder.setMetered(false)
            // Lets apps bind sockets to other networks instead of the VPN.
            builder.allowBypass()

            // сплит-туннель по настройкам
            applySplitTunnel(builder, prefs)

            // establish returns null when VPN permission has not been granted, which surfaces as
            // the localized error state.
            val pfd = builder.establish()
                ?: throw Exception(getString(R.string.err_no_permission))
            // The protector is installed before Core.start so the core's own sockets can be
            // excluded from the tunnel through protect.
            Core.setProtector(ProtectorAdapter { fd -> protect(fd.toInt()) })

            // detachFd passes ownership of the descriptor to Core, so pfd no longer closes it.
            Core.start(pfd.detachFd().toLong(), account, profile)
            tunnelActive = true
            MultiKindPolicy.resetStats()
            // If stop or revoke cancelled the job while Core was starting, this throws
            // CancellationException and the first catch tears down the already started tunnel.
            coroutineContext.ensureActive()
            requestUnderlyingNetwork()

            // пул: перебор нод; свой эндпоинт: ждём хэндшейк и проверяем, идут ли данные
            if (pool != null) {
                tryCandidates(history, pool, prefs.getSkipNodes(), first!!)
            } else {
                // A custom endpoint gets 20 s for its handshake, against 2 s per node in
                // tryCandidates.
                if (!waitForData(20_000)) {
                    throw Exception(getString(R.string.err_no_handshake))
                }
                NetLog.log("I", "vpn: handshake OK, checking data through tunnel")
                // Up to three probes; any stops at the first one that returns an exit.
                if (!(1..3).any { NetworkProbe.getWarpColo() != null }) {
                    throw Exception(getString(R.string.err_no_data))
                }
            }
            vpnState.value = VpnState.Connected
            connectedSinceMillis.value = System.currentTimeMillis()
            getSystemService(NotificationManager::class.java)!!.notify(1, buildNotification())
            monitorTunnel()
        } catch (e: CancellationException) {
            // Cancellation comes from finishWithState or scope.cancel, and those callers set the
            // final state, so this branch only releases the tunnel.
            teardownTunnel()
        } catch (e: Exception) {
            // Both errors thrown above and failures from Core land here. The message becomes the
            // Error state, which onDestroy leaves in place.
            NetLog.error("vpn: connect failed", e)
            // причина ошибки публикуется в состоянии
            finishWithState(VpnState.Error(e.message ?: e.toString()))
        }
    }

    /** Перебирает ноды пула, пока одна не пропустит данные через выход не из [skip].
     *  Если такой нет, остаётся на первой ноде, чей выход оказался в [skip];
     *  иначе бросает исключение с причиной. */
    private suspend fun tryCandidates(
        history: EndpointHistory,
        candidates: NodeSearch,
        skip: Set<String>,
        first: NodeChoice,
    ) {
        // Attempt 1 runs on the endpoint already passed to Core.start, so setEndpoint is called
        // only from attempt 2.
        var node = first
        var attempt = 1
        var handshakes = 0
        var fallback: NodeChoice? = null // первая нода с данными, но с выходом из skip
        while (true) {
            if (attempt > 1) Core.setEndpoint(node.name, node.node.endpoint)
            val reachable = waitForData(2_000)
            if (!reachable) {
                NetLog.log("I", "vpn: ${node.name}: no handshake")
                // Failures of optimistic nodes are not written to history. Successes are always
                // recorded.
                if (!node.optimistic) history.updateEndpoint(node.name) { it.withFailure("") }
            } else {
                handshakes++
                val exit = NetworkProbe.getWarpColo()
                when {
                    exit == null -> {
                        NetLog.log("I", "vpn: ${node.name}: no data")
                        if (!node.optimistic) history.updateEndpoint(node.name) { it.withFailure("") }
                    }
                    // A node whose exit is in skip still counts as working. The first such node is
                    // kept as the fallback, and the search goes on for an exit outside skip.
                    exit in skip -> {
                        NetLog.log("I", "vpn: ${node.name}: node $exit filters traffic, trying another")
                        if (!node.optimistic) history.updateEndpoint(node.name) { it.withFailure(exit) }
                        if (fallback == null) fallback = node
                    }
                    else -> {
                        val label = node.node.label
                        NetLog.log("I", "vpn: ${node.name}: OK, node $exit, $label")
                        history.updateEndpoint(node.name) { it.withSuccess(exit, label) }
                        return
                    }
                }
            }
            // The flag stays true while no fallback exists or the current node is optimistic. For
            // example, if a non-optimistic node's exit is in skip, every later call passes false.
            // The loop ends when next returns null.
            val next = candidates.next(fallback == null || node.optimistic) ?: break
            attempt++
            if (next.optimistic && !node.optimistic) {
                NetLog.log("I", "vpn: optimistic mode found nothing, chaotic mode")
            }
            NetLog.log("I", "vpn: attempt $attempt: $next")
            node = next
        }
        // The fallback gets one more 2 s check after switching to the endpoint from makeDisguise's
        // awg field; if that check fails, control falls through to the error.
        fallback?.let { fb ->
            NetLog.log("I", "vpn: no unfiltered node found, staying on ${fb.name}")
            // все поля маскировки обязательны
            val disguise = JSONObject(Core.makeDisguise(fb.node.label, fb.optimistic))
            disguise.getString("mode")
            val awg = disguise.getString("awg")
            disguise.getString("label")
            Core.setEndpoint(fb.name, awg)
            if (waitForData(2_000) && NetworkProbe.getWarpColo() != null) return
        }
        // The error depends on whether any node completed a handshake. For example, three nodes
        // that all time out leave handshakes at 0 and give the no-handshake message.
        throw Exception(getString(if (handshakes == 0) R.string.err_no_handshake else R.string.err_no_data))
    }

    /** Ждёт хэндшейка туннеля не дольше [timeoutMs]. */
    private suspend fun waitForData(timeoutMs: Long): Boolean {
        // Polls every 200 ms, so a 2000 ms timeout allows about ten checks. It returns true at the
        // first positive lastHandshake.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            val stats = tunnelStats()
            if (stats != null && stats.lastHandshake > 0L) return true
            delay(200)
        }
        return false
    }

    /** Раз в 30 секунд проверяет, идут ли данные, и обновляет состояние и нотификацию. */
    private suspend fun monitorTunnel(): Nothing {
        // The first probe comes only after 30 s. A single miss keeps the current state, two
        // consecutive misses give NoData, and one successful probe resets to Connected.
        var misses = 0
        delay(30_000)
        while (true) {
            MultiKindPolicy.update(this)
            misses = if (NetworkProbe.getWarpColo() != null) 0 else misses + 1
            val state = when {
                misses >= 2 -> VpnState.NoData
                misses == 0 -> VpnState.Connected
                else -> vpnState.value
            }
            // Logs and reposts the notification only when the state actually changes.
            if (vpnState.value != state) {
                NetLog.log("I", "vpn: " + (if (state == VpnState.NoData) "no data through tunnel" else "data flows again"))
                vpnState.value = state
                getSystemService(NotificationManager::class.java)!!.notify(1, buildNotification())
            }
            delay(30_000)
        }
    }

    /** Есть ли IPv6 default route в активной сети устройства. */
    private fun hasIpv6DefaultRoute(): Boolean = runCatching {
        // A thrown exception or missing link properties yields false.
        val cm = getSystemService(ConnectivityManager::class.java)!!
        cm.getLinkProperties(cm.activeNetwork)?.routes?.any {
            it.isDefaultRoute && it.destination.address is Inet6Address
        } ?: false
    }.getOrDefault(false)

    /**
     * The job is cancelled before teardown, so a running connect cannot keep using the tunnel. The
     * state is published after teardown, and then the notification is removed and the service
     * stops.
     */
    @Synchronized
    private fun finishWithState(state: VpnState) {
        connectJob?.cancel()
        teardownTunnel()
        vpnState.value = state
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Safe to call repeatedly. The callback is nulled after unregistering, and the Core.stop
     * branch runs only while tunnelActive is still true.
     */
    @Synchronized
    private fun teardownTunnel() {
        networkCallback?.let { callback ->
            runCatching { getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        activeNetwork = null
        connectedSinceMillis.value = 0L
        if (tunnelActive) {
            MultiKindPolicy.update(this)
            runCatching { Core.stop() }
                .onFailure { NetLog.error("vpn: stop", it) }
            tunnelActive = false
        }
    }

    /**
     * Requests an internet network that is not a VPN, so the tunnel itself is never picked as its
     * underlying network. The callback is stored so teardownTunnel can unregister it.
     */
    private fun requestUnderlyingNetwork() {
        val cm = getSystemService(ConnectivityManager::class.java)!!
        val callback = UnderlyingNetworkCallback(this)
        cm.requestNetwork(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(),
            callback
        )
        networkCallback = callback
    }

    /**
     * Creating a channel that already exists does not create a second one, so calling this on
     * every state change is fine. FLAG_IMMUTABLE is required for PendingIntents on recent Android
     * versions.
     */
    private fun buildNotification(): Notification {
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("vpn", "VPN", NotificationManager.IMPORTANCE_LOW))
        val contentIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // Every state other than Connected and NoData, including Connecting and Error, shows the
        // connecting text.
        val textRes = when (vpnState.value) {
            VpnState.Connected -> R.string.notif_connected
            VpnState.NoData -> R.string.state_no_data_hint
            else -> R.string.notif_connecting
        }
        return Notification.Builder(this, "vpn")
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(textRes))
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .build()
    }

    /**
     * Teardown runs before the scope is cancelled.
     */
    override fun onDestroy() {
        teardownTunnel()
        scope.cancel()
        // не затираем ошибку
        if (vpnState.value !is VpnState.Error) vpnState.value = VpnState.Idle
        super.onDestroy()
    }

    /**
     * Called when the system withdraws VPN rights, for example when another VPN is started.
     */
    override fun onRevoke() {
        NetLog.log("I", "vpn: revoked by system")
        finishWithState(VpnState.Idle)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground runs before any branch, so even the stop and autostart-off paths meet
        // the foreground start requirement before stopping.
        startForeground(1, buildNotification())
        if (intent?.action == "stop") {
            finishWithState(VpnState.Idle)
        } else if (intent?.action == SERVICE_INTERFACE && !PreferenceContext(this).prefs.getBoolean("autostart", false)) {
            // система подняла сервис сама (always-on/lockdown), а автозапуск выключен — не подключаемся
            NetLog.log("I", "vpn: started by system, autostart is off — stopping")
            finishWithState(VpnState.Idle)
        } else if (connectJob?.isActive == true) {
            // повторный старт при живом коннекте — ничего не делаем
            NetLog.log("I", "vpn: already connecting/connected")
        } else {
            connectJob = scope.launch { connect() }
        }
        // The system does not recreate the service after its process is killed; only a new start
        // intent brings it back.
        return START_NOT_STICKY
    }

    /**
     * Static flows that outlive the service instance. The UI can read the last state, including an
     * Error, after the service has stopped.
     */
    companion object {
        val vpnState = MutableStateFlow<VpnState>(VpnState.Idle)
        val connectedSinceMillis = MutableStateFlow(0L)
    }
}
