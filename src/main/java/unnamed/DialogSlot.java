/*
 * Composes one part of a dialog bound to a shared state. Kind 6 is an outlined text field that
 * edits the string state. Kinds 4 and 5 are a text button that sets the dialog's visibility flag
 * to false. Each callback object is created on first composition and kept in the composer's
 * remembered slot, so recompositions reuse it instead of building a new one.
 */
package unnamed;

import kotlin.Unit;

/**
 * Dialog parts bound to one state: kind 4 the cancel button of the registration dialog, 5 the
 * cancel button of the import dialog (both close their dialog), 6 the import dialog's paste
 * field.
 */
public final class DialogSlot implements SuspendFunction {
    public final MutableValue state;
    public final byte kind;

    public DialogSlot(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2, the inputs count as unchanged and the composer
        // may skip the whole group. Then nothing is emitted for it.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 6) {
            Object setterSlot = composer.rememberedValue();
            // Remembered.EMPTY marks the first composition; only then is the kind-7 StateSetter
            // for the field created and stored.
            if (setterSlot == Remembered.EMPTY) {
                setterSlot = new StateSetter(this.state, (byte) 7);
                composer.updateRememberedValue(setterSlot);
            }
            CoroutineUtils.outlinedTextField((String) this.state.getValue(), (PropertyGetter) setterSlot,
                    SizeModifiers.FILL_MAX_WIDTH, false, null, null, null, null, null, null, false, 0, 0, null, null,
                    composer, 1573296, 12582912, 8257464);
            return Unit.INSTANCE;
        }
        Object dismissSlot = composer.rememberedValue();
        if (dismissSlot == Remembered.EMPTY) {
            // Kind 4 gets FlagToggle 27 and kind 5 gets 21. Both fall into FlagToggle's closing
            // branch, which writes false to the flag.
            dismissSlot = new FlagToggle(this.state, this.kind == 4 ? (byte) 27 : (byte) 21);
            composer.updateRememberedValue(dismissSlot);
        }
        // The button label is LabelledButtonContent 18 for kind 4 and 20 for kind 5, wrapped by
        // rememberLambda under a key that also depends on kind.
        MaterialWidgets.textButton((ValueProvider) dismissSlot, null, false, null, null, null,
                ComposeSupport.rememberLambda(this.kind == 4 ? 1905473026 : 1352840395,
                        new LabelledButtonContent(this.kind == 4 ? (byte) 18 : (byte) 20), composer),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
