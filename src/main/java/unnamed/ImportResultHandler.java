package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import core.Core;
import kotlin.Unit;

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
        busy.setValue(Boolean.TRUE);
        ScreenWork.launch(scope, () -> {
            String outcome;
            String json = null;
            try {
                String conf = text;
                if (conf == null) {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            bytes.write(buffer, 0, n);
                        }
                        conf = bytes.toString("UTF-8");
                    }
                }
                json = Core.parseConf(conf);
                String endpoint = new JSONObject(json).optString("endpoint");
                settings.prefs.edit().putString("account", json).apply();
                if (endpoint.length() > 0) {
                    settings.setEndpoint(endpoint);
                }
                outcome = importedText;
            } catch (Exception e) {
                json = null;
                outcome = String.format(errorFormat, e.getMessage());
            }
            final String imported = json;
            final String shown = outcome;
            ScreenWork.post(() -> {
                if (imported != null) {
                    account.setValue(imported);
                    config.setValue(settings.getEndpoint());
                }
                message.setValue(shown);
                busy.setValue(Boolean.FALSE);
            });
        });
    }
}
