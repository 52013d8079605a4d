/*
 * Serves as both composable lambda and click action, chosen by kind. Kinds 3 and 17 recompose
 * appSelector or expandableSection with the captured arguments and changed flags; any other kind
 * composes the skip-nodes field and its save button, and get, used by the button's kind-1
 * instance, parses the field into a sorted set, saves it and writes the normalized text back.
 */
package unnamed;

import java.util.TreeSet;
import kotlin.Unit;

/**
 * Screen lambdas by kind: 3 recomposes appSelector and 17 expandableSection again; 0 is the body
 * of the nodes section (a field with the nodes to skip and its save button), 1 that save button's
 * action.
 */
public final class ScreenLambda implements SuspendFunction, ValueProvider {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public ScreenLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Settings go in first and the nodes state in second, with no changed flags.
     */
    public ScreenLambda(AppSettings settings, MutableValue nodes, byte kind) {
        this(kind, 0, settings, nodes);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == 3) {
            CoroutineBuilders.appSelector((AppSettings) this.first, (ValueProvider) this.second, composer,
                    ChangedFlags.updateChangedFlags(this.changed | 1));
        } else if (this.kind == 17) {
            CoroutineBuilders.expandableSection((String) this.first, (ComposableBlock) this.second, composer,
                    ChangedFlags.updateChangedFlags(this.changed | 1));
        } else if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MutableValue nodes = (MutableValue) this.second;
            // The setter is remembered in the composition slot, so each recomposition reuses the
            // same StateSetter over nodes instead of creating a new one.
            Object setterSlot = composer.rememberedValue();
            if (setterSlot == Remembered.EMPTY) {
                setterSlot = new StateSetter(nodes, (byte) 8);
                composer.updateRememberedValue(setterSlot);
            }
            CoroutineUtils.outlinedTextField((String) nodes.getValue(), (PropertyGetter) setterSlot,
                    SizeModifiers.FILL_MAX_WIDTH, false, null, null, null, null, null, null, false, 0, 0, null, null,
                    composer, 1573296, 12582912, 8257464);
            MaterialWidgets.button(new ScreenLambda((AppSettings) this.first, nodes, (byte) 1), null, false, null, null,
                    null, null, ComposeSupport.rememberLambda(-1712316431, new LabelledButtonContent((byte) 16), composer),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 1: saves the nodes split at commas and blanks, and shows them sorted. */
    @Override
    public final Object get() {
        MutableValue nodes = (MutableValue) this.second;
        TreeSet<String> set = new TreeSet<>();
        // Example: "b, a  c,,a" splits into b, a, c, a; the set drops the duplicate and sorts,
        // saving a, b, c.
        for (String node : ((String) nodes.getValue()).split("[,\\s]+")) {
            // A leading comma or blank gives an empty first piece, which is skipped here.
            if (!node.isEmpty()) {
                set.add(node);
            }
        }
        ((AppSettings) this.first).setSkipNodes(set);
        // The field then reads "a, b, c", so what is shown matches what was saved.
        nodes.setValue(String.join(", ", set));
        return Unit.INSTANCE;
    }
}
