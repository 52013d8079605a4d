// Stand-in for kotlinx CoroutineContextKt (newCoroutineContext, foldCopies), kotlin
// ExceptionsKt.addSuppressed and IntrinsicsKt (createCoroutineUnintercepted, intercepted), merged
// with material3 OutlinedTextField (shown as an EditText).
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineContextKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static CoroutineCtx newCoroutineContext(TaskScope scope, CoroutineCtx context) {
        return CoroutineCtx.of(CoroutineContextKt.newCoroutineContext(scope, context));
    }

    // Reached only when the added context has copyable elements; kotlinx then folds the copies.
    public static CoroutineCtx foldCopies(CoroutineCtx original, CoroutineCtx added, boolean isNewCoroutine) {
        return CoroutineCtx.of(CoroutineContextKt.newCoroutineContext(original, added));
    }

    public static void addSuppressedException(Throwable e, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(e, suppressed);
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, SuspendFunction block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static CtxContinuation intercepted(Continuation continuation) {
        return CtxContinuation.of(IntrinsicsKt.intercepted(continuation));
    }

    // The flag, the style and decoration slots are given through their defaults; only the value,
    // its change callback, the modifier, the placeholder and single-line are used.
    public static void outlinedTextField(String value, PropertyGetter onValueChange, Modifier modifier, boolean readOnly,
            Object textStyle, ComposableBlock placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object keyboardOptions, Composer composer, int changed, int changed1, int defaults) {
        composer.startViewGroup("OutlinedTextField", FieldBox::new, modifier);
        TextField field = composer.emitView("Field", TextField::new, SizeModifiers.FILL_MAX_WIDTH);
        field.onValueChange = onValueChange;
        field.setSingleLine(singleLine);
        if (!field.getText().toString().equals(value)) {
            // setText fires afterTextChanged; updating keeps a value pushed in from composition
            // from echoing back through onValueChange.
            field.updating = true;
            field.setText(value);
            field.setSelection(field.getText().length());
            field.updating = false;
        }
        // The placeholder shows over the empty field.
        if (placeholder != null && value.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        composer.endViewGroup();
    }

    // The field with the placeholder laid over its text area.
    static final class FieldBox extends FrameLayout {
        FieldBox(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Child 0 is the field; each later child is a placeholder, set at the field's text
            // start and centred in its height.
            View field = getChildAt(0);
            for (int i = 1; i < getChildCount(); i++) {
                View placeholder = getChildAt(i);
                int x = field.getLeft() + field.getPaddingLeft();
                int y = field.getTop() + (field.getHeight() - placeholder.getMeasuredHeight()) / 2;
                placeholder.layout(x, y, x + placeholder.getMeasuredWidth(), y + placeholder.getMeasuredHeight());
            }
        }
    }

    static final class TextField extends EditText implements TextWatcher {
        PropertyGetter onValueChange;
        boolean updating;

        TextField(Context context) {
            super(context);
            // OutlinedTextField's default minimum size.
            float density = context.getResources().getDisplayMetrics().density;
            setMinWidth((int) (280 * density));
            setMinHeight((int) (56 * density));
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }
}
