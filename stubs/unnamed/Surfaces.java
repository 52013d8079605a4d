package unnamed;

import android.widget.FrameLayout;

// Stand-in for material3 Surface: a box in its colour whose texts take the content colour.
public final class Surfaces {
    /**
     * Ignores tonalElevation and doesn't clip content to the shape, both of which material3
     * Surface uses.
     */
    public static void surface(Modifier modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation,
            Object content, Composer composer, int changed, int defaults) {
        FrameLayout box = composer.startViewGroup("Surface", FrameLayout::new, modifier);
        float corner = shape instanceof RoundedCornerShape ? ((RoundedCornerShape) shape).corner : 0f;
        box.setBackground(Color.isSpecified(color) ? ViewWidgets.rounded(box.getContext(), color, corner) : null);
        long saved = Texts.contentColor;
        Texts.contentColor = contentColor;
        try {
            ViewWidgets.content(content, composer, 6);
        } finally {
            Texts.contentColor = saved;
        }
        composer.endViewGroup();
    }
}
