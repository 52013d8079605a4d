package unnamed;

import android.content.Context;
import android.view.View;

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
            setMeasuredDimension(exact(widthMeasureSpec), exact(heightMeasureSpec));
        }

        private static int exact(int spec) {
            return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
        }
    }
}
