// Stand-in for the R8-merged drag lambda: each drag delta (a packed Offset) is added to the offset state.
package unnamed;

public final class PositionLambda implements PropertyGetter<Object, Object> {
    public final Density density;
    public final MutableValue offset;
    public final byte kind;

    public PositionLambda(Density density, MutableValue offset, byte kind) {
        this.density = density;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        long current = ((Offset) offset.getValue()).packedValue;
        offset.setValue(new Offset(Offset.plus(current, ((Offset) delta).packedValue)));
        return kotlin.Unit.INSTANCE;
    }
}
