package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for foundation Spacer: an empty view taking only the size its modifier gives it.
public final class Spacers {
    public static void render(Modifier modifier, Composer composer, int changed) {
        composer.emitView("Spacer", Blank::new, modifier);
    }

    static final class Blank extends View {
        Blank(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams params = getLayoutParams();
            setMeasuredDimension(size(widthMeasureSpec, params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT),
                    size(heightMeasureSpec, params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private static int size(int spec, boolean fill) {
            int mode = MeasureSpec.getMode(spec);
            return mode == MeasureSpec.EXACTLY || fill && mode == MeasureSpec.AT_MOST ? MeasureSpec.getSize(spec) : 0;
        }
    }
}
