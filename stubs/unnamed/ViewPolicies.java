package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

// Compose stand-in helper: the Android group that shows a layout node with a given measure policy.
public final class ViewPolicies {
    private ViewPolicies() {
    }

    public static ViewGroup createGroup(Context context, Object policy) {
        if (policy instanceof LayoutBoxes) {
            return new FrameLayout(context);
        }
        Linear group = new Linear(context);
        if (policy instanceof RowLayout) {
            group.setOrientation(LinearLayout.HORIZONTAL);
            Object alignment = ((RowLayout) policy).alignment;
            float bias = alignment instanceof Alignment ? ((Alignment) alignment).bias : -1f;
            group.setGravity(bias == 0f ? Gravity.CENTER_VERTICAL : bias > 0f ? Gravity.BOTTOM : Gravity.TOP);
        } else {
            group.setOrientation(LinearLayout.VERTICAL);
        }
        return group;
    }

    // A weighted child takes its share of the main axis (Compose's weight), so its own size there is dropped.
    static final class Linear extends LinearLayout {
        Linear(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getLayoutParams() instanceof LayoutParams) {
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    if (params.weight > 0f) {
                        if (getOrientation() == HORIZONTAL) {
                            params.width = 0;
                        } else {
                            params.height = 0;
                        }
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
