package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

// Compose stand-in helper: the Android group that shows a layout node with a given measure policy.
public final class ViewPolicies {
    private ViewPolicies() {
    }

    public static ViewGroup createGroup(Context context, Object policy) {
        if (policy instanceof LayoutBoxes) {
            return new Box(context);
        }
        Linear group = new Linear(context);
        if (policy instanceof RowLayout) {
            group.setOrientation(LinearLayout.HORIZONTAL);
            Object alignment = ((RowLayout) policy).alignment;
            // Only the bias is read: zero centres, any positive bias goes to the bottom and
            // anything else to the top, whereas Compose places the child by the exact bias.
            float bias = alignment instanceof Alignment ? ((Alignment) alignment).bias : -1f;
            group.setGravity(bias == 0f ? Gravity.CENTER_VERTICAL : bias > 0f ? Gravity.BOTTOM : Gravity.TOP);
        } else {
            // Any policy other than a box or row gives a plain vertical group, and none of its
            // settings are read.
            group.setOrientation(LinearLayout.VERTICAL);
        }
        return group;
    }

    // A weighted child takes its share of the main axis (Compose's weight), so its own size there is dropped; a child
    // filling an axis, or weights on the main axis, make the group take the whole room it is offered there, as in Compose.
    static final class Linear extends LinearLayout {
        Linear(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean horizontal = getOrientation() == HORIZONTAL;
            boolean fillWidth = fills(this, true);
            boolean fillHeight = fills(this, false);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) {
                    continue;
                }
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                if (params.weight > 0f) {
                    if (horizontal) {
                        params.width = 0;
                        fillWidth = true;
                    } else {
                        params.height = 0;
                        fillHeight = true;
                    }
                }
                fillWidth |= params.width == LayoutParams.MATCH_PARENT;
                fillHeight |= params.height == LayoutParams.MATCH_PARENT;
            }
            super.onMeasure(fill(widthMeasureSpec, fillWidth), fill(heightMeasureSpec, fillHeight));
        }
    }

    static final class Box extends FrameLayout {
        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            boolean fillWidth = fills(this, true);
            boolean fillHeight = fills(this, false);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    fillWidth |= fills(child, true);
                    fillHeight |= fills(child, false);
                }
            }
            super.onMeasure(fill(widthMeasureSpec, fillWidth), fill(heightMeasureSpec, fillHeight));
        }
    }

    static boolean fills(View view, boolean width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null && (width ? params.width : params.height) == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    static int fill(int spec, boolean fill) {
        return fill && MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }
}
