/*
 * Turns a picked document or pasted text into a stored account. invoke receives the document
 * picker's Uri. importConfig builds the work that reads, parses and saves the config.
 * replaceAccount runs that work through ScreenWork.launch in the task scope, then posts the
 * outcome back to the busy, message, account and config states. Busy is set true before the work
 * starts and false only in the posted block, so it covers the whole import, failures included.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import core.Core;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;

/**
 * Imports a WireGuard-style config picked as a file: the text goes through Core.parseConf, the
 * resulting account is saved and shown, with the message `imported` or the error.
 */
public final class ImportResultHandler implements PropertyGetter<Object, Object> {
    public final Context context;
    public final AppSettings settings;
    public final String importedText;
    public final TaskScope scope;
    public final MutableValue busy;
    public final MutableValue message;
    public final String errorFormat;
    public final MutableValue account;
    public final MutableValue config;

    public ImportResultHandler(Context context, AppSettings settings, String importedText, TaskScope scope,
            MutableValue busy, MutableValue message, String errorFormat, MutableValue account, MutableValue config) {
        this.context = context;
        this.settings = settings;
        this.importedText = importedText;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.errorFormat = errorFormat;
        this.account = account;
        this.config = config;
    }

    @Override
    public final Object invoke(Object result) {
        final Uri uri = (Uri) result;
        // A null result means the picker returned without a document, so nothing is shown or
        // changed.
        if (uri != null) {
            importConfig(this.scope, null, uri, this.context, this.settings, this.busy, this.message, this.account,
                    this.config, this.errorFormat, this.importedText);
        }
        return Unit.INSTANCE;
    }

    /** Reads the text from the Uri when text is null; shared by the file and the paste import. */
    static void importConfig(TaskScope scope, final String text, final Uri uri, final Context context,
            final AppSettings settings, final MutableValue busy, final MutableValue message, final MutableValue account,
            final MutableValue config, final String errorFormat, final String importedText) {
        replaceAccount(scope, () -> {
            String conf = text;
            // A null text selects the Uri path. try-with-resources closes the stream even if
            // reading throws, and the bytes are decoded as UTF-8.
            if (conf == null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    conf = TextStreamsKt.readText(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
            // An exception from reading, from parseConf or from the JSON parse ends up in
            // replaceAccount's error message. Because the save comes after these steps, nothing is
            // stored in that case.
            String json = Core.parseConf(conf);
            // optString yields an empty string when the endpoint key is absent, so the stored
            // endpoint is replaced only when the config names one.
            String endpoint = new JSONObject(json).optString("endpoint");
            // The account state is set from the json this work returns, not read back from
            // preferences.
            settings.prefs.edit().putString("account", json).apply();
            if (endpoint.length() > 0) {
                settings.setEndpoint(endpoint);
            }
            return json;
        }, settings, busy, message, account, config, errorFormat, importedText);
    }

    /**
     * Runs work that saves and answers a new account off the main thread, then shows that account
     * and doneText, or the error; shared by the imports and a new registration.
     */
    static void replaceAccount(TaskScope scope, final Callable<String> work, final AppSettings settings,
            final MutableValue busy, final MutableValue message, final MutableValue account, final MutableValue config,
            final String errorFormat, final String doneText) {
        // Busy is set on the calling thread before the work is launched, so the screen can show it
        // at once.
        busy.setValue(Boolean.TRUE);
        ScreenWork.launch(scope, () -> {
            String json;
            String outcome;
            try {
                json = work.call();
                outcome = doneText;
            } catch (Exception e) {
                json = null;
                // Any exception is caught here. json stays null and the message becomes
                // errorFormat filled with the exception's message.
                outcome = String.format(errorFormat, e.getMessage());
            }
            final String saved = json;
            final String shown = outcome;
            // The result is posted as one block, so account, config, message and the cleared busy
            // flag change together.
            ScreenWork.post(() -> {
                // On failure the previous account and config stay as they were and only the error
                // message is shown.
                if (saved != null) {
                    account.setValue(saved);
                    // Config is read from the settings, so it reflects an endpoint the work may
                    // have just saved.
                    config.setValue(settings.getEndpoint());
                }
                message.setValue(shown);
                busy.setValue(Boolean.FALSE);
            });
        });
    }
}
