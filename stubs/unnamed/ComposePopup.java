package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

// Stand-in for Compose PopupLayout: a view added to the window manager; dispose() lets go of its content.
public final class ComposePopup extends FrameLayout {
    public final WindowManager windowManager;

    public ComposePopup(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Compose's PopupLayout also removes itself from the window manager.
     */
    public void dispose() {
        removeAllViews();
    }
}
