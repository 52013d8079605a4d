package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// Stand-in for foundation Image(painter, contentDescription, ...): an ImageView showing a Drawable, Bitmap or drawable id.
public final class Image {
    /**
     * Ignores alignment and alpha, which foundation Image applies, and shows nothing for any other
     * painter type.
     */
    public static void draw(Object painter, String contentDescription, Modifier modifier, Object alignment, float alpha,
            Composer composer, int changed) {
        ImageView view = composer.emitView("Image", ImageView::new, modifier);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        if (painter instanceof Drawable) {
            view.setImageDrawable((Drawable) painter);
        } else if (painter instanceof Bitmap) {
            view.setImageBitmap((Bitmap) painter);
        } else if (painter instanceof AndroidImage) {
            view.setImageBitmap(((AndroidImage) painter).bitmap);
        } else if (painter instanceof Integer) {
            view.setImageResource((Integer) painter);
        }
    }
}
