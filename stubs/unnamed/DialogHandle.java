package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

// Stand-in for Compose DialogWrapper: an android.app.Dialog whose content view (host) holds the dialog's composed views.
public final class DialogHandle extends Dialog {
    public final Host host;

    public DialogHandle(Context context) {
        super(context);
        host = new Host(context, this);
        setContentView(host);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    // Compose's DialogLayout: detach() lets go of the composed content.
    public static final class Host extends LinearLayout {
        public final DialogHandle handle;

        Host(Context context, DialogHandle handle) {
            super(context);
            this.handle = handle;
            setOrientation(VERTICAL);
        }

        public void detach() {
            removeAllViews();
        }
    }
}
