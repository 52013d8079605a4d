// Stand-in for Compose UI StringResources_androidKt / PainterResources_androidKt (resources of the composition's
// context), kotlinx JobKt.ensureActive and two small composable helpers.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlinx.coroutines.JobKt;

public final class StringResources {
    private static Resources resources(Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources();
    }

    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    // The painter is the drawable itself; Image shows it in an ImageView.
    public static Object painterResource(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getDrawable(id);
    }

    public static void checkContext(CoroutineCtx context) {
        JobKt.ensureActive(context instanceof CoroutineCtx.View ? ((CoroutineCtx.View) context).context : context);
    }

    // currentValueOf(local) of a modifier node outside any composition: the local's default.
    public static Object get(Object node, Object local) {
        // Provided values are ignored; Compose's currentValueOf reads the value provided at the
        // node.
        return ((ProvidableLocal) local).defaultValue();
    }

    public static void execute(Action action, Scope content, Composer composer, int changed) {
        composer.startRestartGroup(-1906011839);
        content.invoke(composer, changed & 14);
        composer.endRestartGroup();
    }
}
