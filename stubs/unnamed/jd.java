package unnamed;

// Stand-in for Compose Alignment.Vertical under its shrunk name; see Alignment.
public final class jd extends Alignment {
    public jd(float bias) {
        super(bias);
    }
}
