// Stand-in for androidx.lifecycle SavedStateHandle: holder.registration is its saved-state provider.
package unnamed;

import android.os.Bundle;

public final class ComponentSource {
    public final Holder holder = new Holder();

    public static final class Holder {
        public final Bundle values = new Bundle();
        public final Object registration = (ComponentInstance) () -> values;
    }
}
