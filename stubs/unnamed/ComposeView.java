// Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout showing its composition's views.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private final Composer composer = new GroupComposer(this);
    private Object content;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here, unlike ComposeView, which composes under the given parent
     * context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        composer.setContent(content);
    }

    // Like Compose's root, the content gets all the room the parent offers (fillMaxSize fills it).
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(exact(widthSpec), exact(heightSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && getChildCount() == 0) {
            composer.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
        removeAllViews();
    }
}
