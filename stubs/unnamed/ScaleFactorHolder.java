package unnamed;

// Stand-in for the Compose ScaleFactor companion.
public final class ScaleFactorHolder {
    public static int marker;
}
