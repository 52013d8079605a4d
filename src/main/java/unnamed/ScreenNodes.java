/*
 * Opens layout nodes for the screens. start builds a reusable node and sets its measure policy,
 * composition locals, compound key hash and materialized modifier. The hash, locals and modifier
 * are read before startReusableNode. start leaves the node open for the caller to close with
 * endNode, and column and row pass start a ready-made policy.
 */
package unnamed;

/**
 * Opens a layout node the way the other screens do (policy, locals, key hash,
 * modifier); the caller closes it with composer.endNode().
 */
final class ScreenNodes {
    private ScreenNodes() {}

    static void start(UiComposer composer, Object policy, UiModifier modifier) {
        int hash = Long.hashCode(ModifierUtils.compoundKeyHash(composer));
        LocalMap localMap = composer.localMap();
        UiModifier materialized = LayoutHelpers.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // isInserting is true when no node exists yet to reuse, as on the first composition, so a
        // new node is created; otherwise the existing one is reused.
        if (composer.isInserting()) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdater.set(StringKeys.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(StringKeys.SET_LOCAL_MAP, composer, localMap);
        NodeUpdater.set(StringKeys.SET_COMPOSITE_HASH, composer, hash);
        NodeUpdater.updateHash(composer);
        NodeUpdater.set(StringKeys.SET_MODIFIER, composer, materialized);
    }

    static void column(UiComposer composer, UiModifier modifier) {
        start(composer, ColumnLayout.measurePolicy(StringKeys.COLUMN_START, composer, 0), modifier);
    }

    static void row(UiComposer composer, UiModifier modifier) {
        start(composer, RowLayout.measurePolicy(Widgets.START, StringKeys.CENTER_VERTICALLY, composer, 48), modifier);
    }
}
