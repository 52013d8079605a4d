/*
 * Serves the register confirmation both as its composable button and as that button's click
 * action: composing emits a text button whose action is this object's get. The action closes the
 * dialog, then passes a block that registers and saves the account to
 * ImportResultHandler.replaceAccount with the busy, message, account and config states and the two
 * texts.
 */
package unnamed;

import core.Core;
import kotlin.Unit;

/**
 * The confirm button of the new-registration dialog. A tap closes the dialog and registers anew
 * through Core.register; the new account replaces the saved one.
 */
public final class RegisterDialogContent implements SuspendFunction, ValueProvider {
    public final TaskScope scope;
    public final MutableValue dialog;
    public final MutableValue busy;
    public final MutableValue message;
    public final MutableValue account;
    public final MutableValue config;
    public final AppSettings settings;
    public final String errorFormat;
    public final String registeredText;

    public RegisterDialogContent(TaskScope scope, MutableValue dialog, MutableValue busy, MutableValue message,
            MutableValue account, MutableValue config, AppSettings settings, String errorFormat, String registeredText) {
        this.scope = scope;
        this.dialog = dialog;
        this.busy = busy;
        this.message = message;
        this.account = account;
        this.config = config;
        this.settings = settings;
        this.errorFormat = errorFormat;
        this.registeredText = registeredText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The button is emitted only when shouldExecute allows it from the changed bits; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MaterialWidgets.textButton(this, null, false, null, null, null,
                    ComposeSupport.rememberLambda(-1460522181, new LabelledButtonContent((byte) 17), composer), composer,
                    805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object get() {
        // Closed first, so the dialog is gone whatever the registration's outcome.
        this.dialog.setValue(Boolean.FALSE);
        ImportResultHandler.replaceAccount(this.scope, () -> {
            String registered = Core.register();
            // The account is saved only after Core.register returns, so a failing registration
            // leaves the stored account unchanged.
            this.settings.prefs.edit().putString("account", registered).apply();
            return registered;
        }, this.settings, this.busy, this.message, this.account, this.config, this.errorFormat, this.registeredText);
        return Unit.INSTANCE;
    }
}
