// Stand-in for androidx.profileinstaller ProfileVersion, merged (as the shrinker left it) with kotlinx
// resumeCancellableWith / unboxState and the app picker's search placeholder.
package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ProfileFormats {
    public static final byte[] V015_S = {'0', '1', '5', 0};
    public static final byte[] V010_P = {'0', '1', '0', 0};
    public static final byte[] V009_O_MR1 = {'0', '0', '9', 0};
    public static final byte[] V005_O = {'0', '0', '5', 0};
    public static final byte[] V001_N = {'0', '0', '1', 0};
    public static final byte[] METADATA_V001_N = {'0', '0', '1', 0};
    public static final byte[] METADATA_V002 = {'0', '0', '2', 0};
    // The placeholder shows the platform's own "Search" label.
    public static final ComposableBlock SEARCH_PLACEHOLDER = new ComposableBlock(-1187234523, false,
            (BiFunction) (composer, changed) -> {
                Composer c = (Composer) composer;
                Texts.text(c.getContext().getString(android.R.string.search_go), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });

    private ProfileFormats() {
    }

    public static void resumeCancellableWith(CtxContinuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }

    public static Object unwrapResult(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
