/*
 * Acts as both the content and the click handler of the paste-import confirm button. invoke
 * composes a text button that passes this object as its onClick, and get hides the dialog and
 * starts the import. The busy, message, account and config states are shared with
 * ImportResultHandler, which parses the text and reports the result into them.
 */
package unnamed;

import kotlin.Unit;

/**
 * The confirm button of the paste-import dialog, enabled once text is pasted. A tap closes the
 * dialog and imports the text like a picked file.
 */
public final class ImportDialogContent implements SuspendFunction, ValueProvider {
    public final TaskScope scope;
    public final MutableValue text;
    public final MutableValue dialog;
    public final MutableValue busy;
    public final MutableValue message;
    public final MutableValue account;
    public final MutableValue config;
    public final AppSettings settings;
    public final String errorFormat;
    public final String importedText;

    public ImportDialogContent(TaskScope scope, MutableValue text, MutableValue dialog, MutableValue busy,
            MutableValue message, MutableValue account, MutableValue config, AppSettings settings, String errorFormat,
            String importedText) {
        this.scope = scope;
        this.text = text;
        this.dialog = dialog;
        this.busy = busy;
        this.message = message;
        this.account = account;
        this.config = config;
        this.settings = settings;
        this.errorFormat = errorFormat;
        this.importedText = importedText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are 2, the composer may skip the button entirely.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // hasText is recomputed on each composition. The button is enabled only while the
            // pasted text holds a non-blank character, and disabled again once it is cleared.
            boolean hasText = !StringChecks.isBlank((String) this.text.getValue());
            MaterialWidgets.textButton(this, null, hasText, null, null, null,
                    ComposeSupport.rememberLambda(-1035812334, new LabelledButtonContent((byte) 19), composer), composer,
                    805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object get() {
        // The dialog closes before the import starts. The pasted text stays in its state.
        this.dialog.setValue(Boolean.FALSE);
        // A null Uri and null context make importConfig use the pasted text directly instead of
        // opening a document.
        ImportResultHandler.importConfig(this.scope, (String) this.text.getValue(), null, null, this.settings, this.busy,
                this.message, this.account, this.config, this.errorFormat, this.importedText);
        return Unit.INSTANCE;
    }
}
