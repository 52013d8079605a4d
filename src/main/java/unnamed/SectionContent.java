/*
 * Builds the body of one of two expert sections and supplies that section's own button action; the
 * debug flag set by each constructor picks the section. The five shared fields hold different
 * objects in each mode, so invoke and get cast them according to debug. The account body draws the
 * account line and three buttons whose enabled state follows the busy value. The debug body draws
 * a switch row, a text field bound to the config value and a save button. get either opens the
 * file picker for any type or trims and saves the config.
 */
package unnamed;

import kotlin.Unit;

/**
 * Bodies of the expert sections. The account section shows the account with its buttons (new
 * registration, import from a file, import pasted text), disabled while work runs. The debug
 * section has the chaotic-mode switch and the custom endpoint config with its save button.
 * get() is the section's own action: the file import, or saving the config.
 */
public final class SectionContent implements SuspendFunction, ValueProvider {
    /**
     * Fixed by the constructor used, and decides how the untyped fields below are cast.
     */
    public final boolean debug;
    public final Object first;
    public final Object second;
    public final MutableValue third;
    public final Object fourth;
    public final MutableValue fifth;

    /**
     * Account mode: first is the account text value, second the busy flag, third and fifth dialog
     * flags, fourth the file launcher.
     */
    public SectionContent(MutableValue account, MutableValue busy, MutableValue registerDialog, Launcher launcher,
            MutableValue importDialog) {
        this.debug = false;
        this.first = account;
        this.second = busy;
        this.third = registerDialog;
        this.fourth = launcher;
        this.fifth = importDialog;
    }

    /**
     * Debug mode: first is the settings, second a format for error text, third the switch state,
     * fourth the edited config text and fifth the value that receives an error message.
     */
    public SectionContent(AppSettings settings, String errorFormat, MutableValue chaosOnly, MutableValue config,
            MutableValue message) {
        this.debug = true;
        this.first = settings;
        this.second = errorFormat;
        this.third = chaosOnly;
        this.fourth = config;
        this.fifth = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer allows skipping, the whole body is skipped, and skipToGroupEnd keeps
        // the composer's position in step with the unchanged content.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (!this.debug) {
            CoroutineBuilders.accountInfo((String) ((MutableValue) this.first).getValue(), composer, 0);
            // All three buttons are enabled only while busy is false, so they are disabled
            // together while work runs.
            boolean idle = !(Boolean) ((MutableValue) this.second).getValue();
            MaterialWidgets.button(new FlagToggle(this.third, (byte) 22), null, idle, null, null, null, null,
                    ComposeSupport.rememberLambda(1053380012, new LabelledButtonContent((byte) 12), composer), composer,
                    805306368, 506);
            // This object is the click handler here, so the middle button runs get, which opens
            // the file picker.
            MaterialWidgets.button(this, null, idle, null, null, null, null,
                    ComposeSupport.rememberLambda(1053380013, new LabelledButtonContent((byte) 13), composer), composer,
                    805306368, 506);
            MaterialWidgets.button(new FlagToggle(this.fifth, (byte) 23), null, idle, null, null, null, null,
                    ComposeSupport.rememberLambda(1053380014, new LabelledButtonContent((byte) 14), composer), composer,
                    805306368, 506);
            return Unit.INSTANCE;
        }
        AppSettings settings = (AppSettings) this.first;
        MutableValue config = (MutableValue) this.fourth;
        // The row opened here holds the switch, the spacer and the label, and endNode below closes
        // it, so the text field and save button follow outside the row.
        ScreenNodes.row(composer, ModifierRoot.INSTANCE);
        Switches.switchToggle((Boolean) this.third.getValue(), new ToggleAction(settings, this.third, (byte) 1), null,
                false, null, composer, 0);
        LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
        Texts.text("chaotic mode only (debug)", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262140);
        composer.endNode();
        // The setter is remembered so the text field gets the same callback object on every
        // recomposition; a new one is made only while the slot is still empty.
        Object setterSlot = composer.rememberedValue();
        if (setterSlot == Remembered.EMPTY) {
            setterSlot = new StateSetter(config, (byte) 8);
            composer.updateRememberedValue(setterSlot);
        }
        CoroutineUtils.outlinedTextField((String) config.getValue(), (PropertyGetter) setterSlot,
                SizeModifiers.FILL_MAX_WIDTH, false, null, null, null, null, null, null, false, 0, 0, null, null, composer,
                1573296, 12582912, 8257464);
        MaterialWidgets.button(this, null, false, null, null, null, null,
                ComposeSupport.rememberLambda(1053380016, new LabelledButtonContent((byte) 16), composer), composer,
                805306368, 510);
        return Unit.INSTANCE;
    }

    @Override
    public final Object get() {
        if (!this.debug) {
            ((Launcher) this.fourth).launch(new String[]{"*/*"});
            return Unit.INSTANCE;
        }
        AppSettings settings = (AppSettings) this.first;
        MutableValue config = (MutableValue) this.fourth;
        try {
            // The text is trimmed before setEndpoint, and the value read back through getEndpoint
            // replaces the field, so the field shows what the settings now hold.
            settings.setEndpoint(((String) config.getValue()).trim());
            config.setValue(settings.getEndpoint());
        } catch (Exception e) {
            // Any exception while saving leaves the field as typed and puts the formatted error,
            // built from the exception message, into the message value.
            this.fifth.setValue(String.format((String) this.second, e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
