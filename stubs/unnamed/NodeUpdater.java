// Stand-in for Compose Updater.set (a ComposeUiNode setter applied to the current node), the node-update step
// after the composite key hash, and kotlin TuplesKt.to.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    @SuppressWarnings("unchecked")
    public static void set(Object setter, Composer composer, Object value) {
        // Applies every time, while Compose Updater.set skips an unchanged value.
        ViewNode node = composer.currentNode();
        if (node != null) {
            ((Function2<Object, Object, Object>) setter).invoke(node, value);
        }
    }

    // The composite key hash has no view counterpart.
    public static void updateHash(Composer composer) {
    }

    public static void commit(Composer composer) {
        updateHash(composer);
    }

    public static ValuePair pairOf(Object first, Object second) {
        return new ValuePair(first, second);
    }
}
