package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

// Stand-in for a drawBehind block that draws a Drawable; ViewModifiers shows it as the view's background.
public final class DrawableLambda implements ElementPredicate {
    public final Drawable drawable;
    public final byte kind;

    public DrawableLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object drawScope) {
        // Draws nothing; the drawable is shown as the view background.
        return Unit.INSTANCE;
    }
}
