package unnamed;

import android.graphics.drawable.Drawable;

// Stand-in for a composable that draws an Android Drawable.
public interface DrawableRenderer {
    void drawDrawable(Drawable drawable, Composer composer, int changed);
}
