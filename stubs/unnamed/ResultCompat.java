// Stand-in for androidx.core BundleCompat.getParcelable(bundle, key, ActivityResult.class) on API 33+.
package unnamed;

import android.os.Bundle;

public final class ResultCompat {
    private ResultCompat() {
    }

    public static Object readResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
