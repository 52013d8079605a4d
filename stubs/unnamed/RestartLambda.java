// Stand-in for an R8-merged recompose-restart lambda (kind 20: MultiKindPolicy.drawDrawable).
package unnamed;

import android.graphics.drawable.Drawable;

public final class RestartLambda implements BiFunction {
    public final byte kind;
    public final int changed;
    public final MultiKindPolicy policy;
    public final Drawable drawable;

    public RestartLambda(byte kind, int changed, MultiKindPolicy policy, Drawable drawable) {
        this.kind = kind;
        this.changed = changed;
        this.policy = policy;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        policy.drawDrawable(drawable, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
