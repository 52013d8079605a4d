package unnamed;

import kotlin.Unit;

// Stand-in for a layout's placement block (kind 9: place the one placeable at the origin).
public final class PlaceLambda implements ElementPredicate {
    public final Placeable placeable;
    public final byte kind;

    public PlaceLambda(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        placeable.placeAt(0L, 0f, null);
        return Unit.INSTANCE;
    }
}
