// Stand-in for Compose UI AndroidComposeView (another name of ComposeView).
package unnamed;

import android.content.Context;

public final class ComposeHostView extends ComposeView {
    public ComposeHostView(Context context) {
        super(context);
    }
}
