package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ixrovo.vpn.MainActivity;

/**
 * Activity-result contracts. Kind 0 opens a document: the input is the array of MIME types and
 * the result the picked Uri, or null. Kind 1 starts the given intent (the VPN permission dialog)
 * and reports whether it returned OK.
 */
public final class ImportContract extends CoroutineBuilders {
    public final byte kind;

    public ImportContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(MainActivity activity, Cloneable input) {
        if (this.kind == 1) {
            return (Intent) input;
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        if (this.kind == 1) {
            return resultCode == Activity.RESULT_OK;
        }
        // A cancelled pick, or a result without an intent, gives null.
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
