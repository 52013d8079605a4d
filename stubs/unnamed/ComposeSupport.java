// Stand-in for kotlinx ThreadContextKt, Compose rememberComposableLambda and two foundation clickable$default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ComposeSupport {
    private static CoroutineContext unwrap(CoroutineCtx context) {
        return context instanceof CoroutineCtx.View ? ((CoroutineCtx.View) context).context : context;
    }

    public static Object updateThreadContext(CoroutineCtx context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(unwrap(context), countOrElement);
    }

    public static void restoreThreadContext(CoroutineCtx context, Object oldState) {
        ThreadContextKt.restoreThreadContext(unwrap(context), oldState);
    }

    // The lambda object is remembered; each composition hands it the newest block.
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Remembered.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambdaImpl) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }

    // Mask bit 0 leaves enabled at its default (true).
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object onClickLabel, ValueProvider onClick, int mask) {
        // The label is dropped here, while Compose uses it as the accessibility label of the click
        // action.
        return ViewModifiers.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    // The overload that also takes an interactionSource and indication (not carried here): mask bit 2 leaves
    // enabled at its default (true).
    public static UiModifier clickableWithIndication(UiModifier modifier, boolean enabled, String onClickLabel,
            ValueProvider onClick, int mask) {
        return ViewModifiers.clickable(modifier, (mask & 4) != 0 || enabled, onClick);
    }
}
