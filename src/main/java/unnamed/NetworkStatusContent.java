/*
 * Composes a padded column of text lines describing the current network state inside a box scope:
 * a coloured status line, an optional whitelist hint, an IP line that depends on VPN use, an
 * optional provider IP line, a ping line and an optional session countdown. The network state and
 * flags are fixed at construction, while the session, current time and session end are read from
 * state holders each time the lambda runs. Every conditional branch opens and closes its own
 * replaceable group with a distinct key, and branches that show nothing still open an empty group,
 * so each run records a group for every decision.
 */
package unnamed;

import com.ixrovo.vpn.R;

import java.util.Arrays;
import kotlin.Unit;

public final class NetworkStatusContent implements TriFunction {
    public final NetworkState status;
    /**
     * Selects which of the VPN or non-VPN IP lines is shown and gates the provider IP line.
     */
    public final boolean isVpn;
    /**
     * Only has an effect together with isVpn and a known non-VPN IP.
     */
    public final boolean showProviderIp;
    /**
     * Holds the current session or null; it is read once per run.
     */
    public final MutableState session;
    /**
     * Current time value; a value of zero or below hides the session line.
     */
    public final ValueState currentTime;
    /**
     * Session end value; the remaining time is this minus the current time.
     */
    public final MutableState sessionEnd;

    public NetworkStatusContent(NetworkState status, boolean isVpn, boolean showProviderIp, MutableState session, MutableState currentTime, MutableState sessionEnd) {
        this.status = status;
        this.isVpn = isVpn;
        this.showProviderIp = showProviderIp;
        this.session = session;
        this.currentTime = currentTime;
        this.sessionEnd = sessionEnd;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        long warningColor = ColorPalette.warning;
        boxScope.getClass();
        // The composer decides from the changed bits whether to emit content; for example changed
        // equal to 16 (bit 4 set, bit 0 clear) makes the second argument false, and the else
        // branch then skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Column container with 16dp padding
            Modifier paddedModifier = CommonUtils.padding(EmptyModifier.instance, 16.0F);
            MeasurePolicy measurePolicy = LayoutPolicies.measurePolicy(LayoutConstants.defaultAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtils.materializeModifier(composer, paddedModifier);
            UiNodeFactory.companion.getClass();
            // A new node is created while inserting and the existing one is reused otherwise; the
            // setters that follow write into whichever node is current, so they must come after
            // this step.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocals, composer, localMap);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.commit(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materializedModifier);
            NetworkState networkState = this.status;
            boolean checking = networkState.checking;
            Double pingMs = networkState.pingMs;
            String location = networkState.location;
            String vpnProvider = networkState.vpnProvider;
            String vpnColo = networkState.vpnColo;
            NetworkInfo type = networkState.type;
            int eta = networkState.eta;
            String ip = networkState.ip;
            String vpnIp = networkState.vpnIp;
            NetworkInfo whitelist = NetworkInfo.WHITELIST;
            // Fallback provider label for the IP line when the VPN provider is unknown.
            String providerLabel = "?";
            NamedFlag namedFlag;
            // The status line is chosen in priority order: checking with a positive eta, plain
            // checking, then the network type; for example checking true with eta 5 gives the
            // formatted checking text with 5, while checking true with eta 0 gives the plain
            // checking text whatever the type is.
            if (checking && eta > 0) {
                composer.startReplaceableGroup(1126834064);
                namedFlag = new NamedFlag(StringResources.getFormattedString(R.string.net_checking_eta, new Object[]{Integer.valueOf(eta)}, composer), new Color(Color.unspecified));
                composer.endGroup(false);
            } else if (checking) {
                composer.startReplaceableGroup(1126837627);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_checking, composer), new Color(Color.unspecified));
                composer.endGroup(false);
            } else if (type == NetworkInfo.OPEN) {
                composer.startReplaceableGroup(1126840907);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_open, composer), new Color(ColorPalette.success));
                composer.endGroup(false);
            } else if (type == NetworkInfo.PARTIAL) {
                composer.startReplaceableGroup(1126843821);
                // The partial status lists the reasons joined by a comma and a space, so reasons a
                // and b become "a, b", and uses the warning colour.
                namedFlag = new NamedFlag(StringResources.getFormattedString(R.string.net_partial, new Object[]{CollectionUtils.joinToString(networkState.reasons, ", ", null, null, null, 62)}, composer), new Color(warningColor));
                composer.endGroup(false);
            } else if (type == NetworkInfo.BLACKLIST) {
                composer.startReplaceableGroup(1126847836);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_blacklist, composer), new Color(Color.unspecified));
                composer.endGroup(false);
            } else if (type == whitelist) {
                composer.startReplaceableGroup(1126851310);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_whitelist, composer), new Color(ColorPalette.info));
                composer.endGroup(false);
            } else if (type == NetworkInfo.OFFLINE) {
                composer.startReplaceableGroup(1126854298);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_offline, composer), new Color(Color.unspecified));
                composer.endGroup(false);
            } else if (type == NetworkInfo.OTHER_VPN) {
                composer.startReplaceableGroup(1126857712);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_other_vpn, composer), new Color(warningColor));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1126860026);
                namedFlag = new NamedFlag(StringResources.getString(R.string.net_unknown, composer), new Color(Color.unspecified));
                composer.endGroup(false);
            }
            // The pair holds the chosen text and a boxed Color whose raw value is passed on to the
            // text call.
            String statusText = (String) namedFlag.text;
            long statusColor = ((Color) namedFlag.color).value;
            TextComponent.text(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodyLarge, composer, 0, 0, 131066);
            // The hint is shown only when the check has finished and the type is whitelist; the
            // other branch opens an empty group so the group structure stays consistent.
            if (checking || type != whitelist) {
                composer.startReplaceableGroup(573275809);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(573160055);
                TextComponent.text(StringResources.getString(R.string.net_whitelist_hint, composer), null, ColorPalette.info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 384, 0, 131066);
                composer.endGroup(false);
            }
            String ipText;
            // The IP line is chosen in priority order: VPN with a VPN IP and a non-empty colo gets
            // three arguments, VPN with a VPN IP but a null or empty colo gets two, VPN without an
            // IP shows the checking text while checking and the failure text otherwise, and
            // without VPN the plain IP or an unknown text is shown.
            if (this.isVpn && vpnIp != null && vpnColo != null && vpnColo.length() != 0) {
                composer.startReplaceableGroup(1126879347);
                Object[] vpnArgs = new Object[3];
                vpnArgs[0] = vpnIp;
                // A null provider is shown as "?".
                vpnArgs[1] = vpnProvider != null ? vpnProvider : "?";
                vpnArgs[2] = vpnColo;
                ipText = StringResources.getFormattedString(R.string.net_vpn_ip, vpnArgs, composer);
                composer.endGroup(false);
            } else if (this.isVpn && vpnIp != null) {
                composer.startReplaceableGroup(1126883501);
                Object[] vpnArgs = new Object[2];
                vpnArgs[0] = vpnIp;
                if (vpnProvider != null) {
                    providerLabel = vpnProvider;
                }
                vpnArgs[1] = providerLabel;
                ipText = StringResources.getFormattedString(R.string.net_vpn_ip_nocolo, vpnArgs, composer);
                composer.endGroup(false);
            } else if (this.isVpn && checking) {
                composer.startReplaceableGroup(1126887277);
                ipText = StringResources.getString(R.string.net_vpn_ip_checking, composer);
                composer.endGroup(false);
            } else if (this.isVpn) {
                composer.startReplaceableGroup(1126889545);
                ipText = StringResources.getString(R.string.net_vpn_ip_fail, composer);
                composer.endGroup(false);
            } else if (ip != null) {
                composer.startReplaceableGroup(1126892091);
                // A null location is passed as an empty string, so the IP is still shown.
                ipText = StringResources.getFormattedString(R.string.net_ip, new Object[]{ip, location != null ? location : ""}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1126894856);
                ipText = StringResources.getString(R.string.net_ip_unknown, composer);
                composer.endGroup(false);
            }
            TextComponent.text(ipText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // With VPN active this extra line shows the non-VPN IP and location beside the VPN
            // address shown above.
            if (this.showProviderIp && this.isVpn && ip != null) {
                composer.startReplaceableGroup(574127596);
                TextComponent.text(StringResources.getFormattedString(R.string.net_provider_ip, new Object[]{ip, location != null ? location : ""}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(574270785);
                composer.endGroup(false);
            }
            String pingText;
            if (pingMs != null) {
                composer.startReplaceableGroup(1126905469);
                // The ping is formatted with no decimals using the default locale, so 23.6 becomes
                // "24".
                pingText = StringResources.getFormattedString(R.string.net_ping, new Object[]{String.format("%.0f", Arrays.copyOf(new Object[]{pingMs}, 1))}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1126908071);
                pingText = StringResources.getString(R.string.net_ping_fail, composer);
                composer.endGroup(false);
            }
            TextComponent.text(pingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The session is treated as absent when there is none or when the current time is zero
            // or negative.
            SessionInfo sessionInfo = (SessionInfo) this.session.getValue();
            ValueState currentTime = this.currentTime;
            if (sessionInfo == null || ((Number) currentTime.getValue()).longValue() <= 0) {
                sessionInfo = null;
            }
            if (sessionInfo != null) {
                composer.startReplaceableGroup(574510880);
                // Remaining time is session end minus current time, for example 10000 minus 4000
                // gives 6000 for formatting, followed by the formatted start and end times of the
                // session.
                TextComponent.text(StringResources.getFormattedString(R.string.net_session, new Object[]{ColorPalette.formatDuration(((Number) this.sessionEnd.getValue()).longValue() - ((Number) currentTime.getValue()).longValue()), ColorPalette.formatTime(sessionInfo.startTime), ColorPalette.formatTime(sessionInfo.endTime)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
            } else {
                // The empty group keeps the slot structure consistent when no session line is
                // shown.
                composer.startReplaceableGroup(574510879);
                composer.endGroup(false);
            }
            // Closes the reusable node started before the content; each start must be matched
            // here.
            composer.endGroup(true);
        } else {
            // When the composer reports nothing changed, everything in this group is skipped and
            // the earlier output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
