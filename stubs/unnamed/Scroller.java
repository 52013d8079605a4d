// Stand-in for a Compose modifier node that runs its work in its own coroutine scope (bring-into-view).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class Scroller extends ModifierNode {
    private final CoroutineScope scope;

    public Scroller(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope scope() {
        return scope;
    }
}
