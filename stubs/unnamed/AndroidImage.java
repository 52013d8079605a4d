package unnamed;

import android.graphics.Bitmap;

// Stand-in for ui-graphics AndroidImageBitmap.
public final class AndroidImage {
    /**
     * Only the bitmap is held here; Compose's AndroidImageBitmap also implements ImageBitmap,
     * which this stub does not.
     */
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
