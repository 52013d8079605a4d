// Stand-in for the R8-merged drag-start lambda: a new drag starts from a zero offset.
package unnamed;

public final class StateLambda implements InteractionSource {
    public final Action action;
    public final MutableValue offset;
    public final byte kind;

    public StateLambda(Action action, MutableValue offset, byte kind) {
        this.action = action;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object get() {
        offset.setValue(new Offset(0L));
        return kotlin.Unit.INSTANCE;
    }
}
