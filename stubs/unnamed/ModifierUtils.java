// Stand-in for a merged holder: kotlin Intrinsics.areEqual /
// sanitizeStackTrace and CollectionsKt.listOf, foundation padding, Compose currentCompositeKeyHash,
// material3 FilledCardTokens and the app's button-label content lambdas (LabelledButtonContent kinds).
package unnamed;

import com.ixrovo.vpn.R;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierUtils {
    public static final ShapeKey CARD_SHAPE = ShapeKey.CornerMedium;
    public static final ColorRole CARD_CONTAINER_COLOR = ColorRole.SurfaceContainerHighest;
    public static final ColorRole CARD_DISABLED_COLOR = ColorRole.SurfaceVariant;
    public static final float CARD_DISABLED_ALPHA = 0.38f;
    public static final float CARD_ELEVATION = 0f;
    public static final float CARD_PRESSED_ELEVATION = 0f;

    public static final ComposableBlock BACK_CONTENT = label(1);
    public static final ComposableBlock AUTOSTART_SETTINGS_CONTENT = label(8);
    public static final ComposableBlock UPDATE_CHECK_CONTENT = label(9);
    public static final ComposableBlock PROMO_APPLY_CONTENT = label(10);
    public static final ComposableBlock EXPERT_BUTTON_CONTENT = label(11);
    public static final ComposableBlock REGISTER_TITLE = new ComposableBlock(-1342465214, false, new TextContent(R.string.new_registration));
    public static final ComposableBlock IMPORT_TITLE = new ComposableBlock(-1342465213, false, new TextContent(R.string.import_paste));
    public static final ComposableBlock LOG_BUTTON_CONTENT = label(15);
    public static final ComposableBlock PROMO_PLACEHOLDER = new ComposableBlock(-1342465215, false, new TextContent(R.string.promo));

    private static ComposableBlock label(int kind) {
        return new ComposableBlock(-1342465216 + kind, false, new LabelledButtonContent((byte) kind));
    }

    // Content without a scope (a dialog title, a text field's placeholder): the string in the default text style.
    static final class TextContent implements BiFunction {
        final int id;

        TextContent(int id) {
            this.id = id;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            TextComponent.Text(StringResources.stringResource(id, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return ViewModifiers.padding(modifier, all, all, all, all);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, horizontal, vertical, mask);
    }

    public static long compoundKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    // Drops the frames up to the last one of className, as Intrinsics.sanitizeStackTrace does.
    public static void trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
