/*
 * Puts the given text on the system clipboard as a plain-text clip, then confirms with the message
 * as a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

/**
 * Copies the text to the clipboard and confirms with a short toast.
 */
public final class ClipboardCopyAction implements ValueProvider {
    public final Context context;
    public final String text;
    public final String message;
    public final byte kind;

    public ClipboardCopyAction(Context context, String text, String message, byte kind) {
        this.context = context;
        this.text = text;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(this.text, this.text));
        // The toast comes after setPrimaryClip, so it appears only when the copy returned without
        // throwing.
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
