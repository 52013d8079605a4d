package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;

// Stand-in for material3 Card's inner `Column { content() }`: a vertical group around the card's content.
public final class CardContentLambda implements SuspendFunction {
    public final Object content;
    public final byte kind;

    public CardContentLambda(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startViewGroup("CardColumn", context -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            return column;
        }, EmptyModifier.instance);
        ViewWidgets.content(content, ColumnScopeInstance.INSTANCE, composer, 6);
        composer.endViewGroup();
        return Unit.INSTANCE;
    }
}
