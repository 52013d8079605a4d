/*
 * Holds the root screen's callbacks in one class, with three untyped slots whose meaning depends
 * on kind. get serves the no-argument kinds: navigation, the connect toggle, installing or
 * dismissing an update, clearing an error, and by default disconnecting. invoke serves the
 * one-argument kinds: theme, language, and by default the VPN permission result. The casts assume
 * each instance is built with the slot types its kind expects.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;

import com.ixrovo.vpn.IxrovoVpnService;
import com.ixrovo.vpn.MainActivity;

import kotlin.Unit;

/**
 * The root screen's callbacks, selected by kind. 0 navigates to a screen, 1 saves the
 * theme, 2 saves the language and applies it to the activity's resources, 3 is the connect
 * toggle, 4 the VPN permission result, 5 installs the offered update, 6 dismisses it, 7 clears a
 * connection error, 8 disconnects.
 */
final class MainAction implements ValueProvider, PropertyGetter<Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    MainAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                ((MutableValue) this.first).setValue(this.second);
                break;
            case 3: {
                MainActivity activity = (MainActivity) this.first;
                // Idle and Error count as stopped, so a tap starts the service. In any other
                // state, Connecting included, the tap stops it.
                Object state = IxrovoVpnService.Companion.getVpnState().getValue();
                if (state instanceof VpnState.Idle || state instanceof VpnState.Error) {
                    // VpnService.prepare returns an intent only while the user has not yet granted
                    // VPN consent. That intent goes to the launcher, and invoke's default branch
                    // starts the service when consent is given; with consent already granted, the
                    // service starts directly.
                    Intent permission = VpnService.prepare(activity);
                    if (permission != null) {
                        ((Launcher) this.second).launch(permission);
                    } else {
                        activity.startForegroundService(new Intent(activity, IxrovoVpnService.class));
                    }
                } else {
                    stop(activity);
                }
                break;
            }
            case 5:
                // Clearing the offer first hides the update dialog. MainEffect kind 2 is then
                // launched in the screen's scope with the activity and the release.
                UpdateManager.INSTANCE.getAvailableUpdate().setValue(null);
                CoroutineBuilders.launch((TaskScope) this.third, null, new MainEffect(this.first, this.second, (byte) 2),
                        3);
                break;
            case 6:
                UpdateManager.INSTANCE.getAvailableUpdate().setValue(null);
                break;
            case 7:
                IxrovoVpnService.Companion.getVpnState().setValue(VpnState.Idle.INSTANCE);
                break;
            // The default branch covers kind 8 and any other no-argument kind: it sends the stop
            // action to the service.
            default:
                stop((MainActivity) this.first);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((SharedPreferences) this.first).edit().putString("theme", (String) value).apply();
                ((MutableValue) this.second).setValue(value);
                break;
            case 2: {
                ((SharedPreferences) this.first).edit().putString("language", (String) value).apply();
                // The language is saved before wrap, which reads the setting back from
                // preferences. The state write afterwards recomposes the screen with the new
                // strings.
                AppLocale.wrap((MainActivity) this.second);
                ((MutableValue) this.third).setValue(value);
                break;
            }
            default:
                // A false result, when consent is refused, leaves the service unstarted.
                if ((Boolean) value) {
                    MainActivity activity = (MainActivity) this.first;
                    activity.startForegroundService(new Intent(activity, IxrovoVpnService.class));
                }
                break;
        }
        return Unit.INSTANCE;
    }

    private static void stop(MainActivity activity) {
        // Stopping is a startService call that delivers the stop action, not a stopService call.
        activity.startService(new Intent(activity, IxrovoVpnService.class).setAction("stop"));
    }
}
