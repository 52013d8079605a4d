// Stand-in for androidx.lifecycle ViewModelStoreOwner (the store is a plain key-to-model map).
package unnamed;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, Object> getViewModelStore();
}
