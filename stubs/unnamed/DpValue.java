package unnamed;

// Stand-in for Compose Dp under another name; see Dp.
public final class DpValue extends Dp {
    public DpValue(float value) {
        super(value);
    }
}
