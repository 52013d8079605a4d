package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;

/**
 * Kind 2 opens the system VPN settings, where Always-on VPN is switched on. Kind 3 shares the
 * app's log as text.
 */
public final class ContextAction implements ValueProvider {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Intent intent;
        if (this.kind == 2) {
            intent = new Intent(Settings.ACTION_VPN_SETTINGS);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, NetLog.text());
            intent = Intent.createChooser(send, null);
        }
        // The context need not be an activity, and starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
