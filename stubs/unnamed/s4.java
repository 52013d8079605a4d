package unnamed;

// Stand-in for foundation ScrollKt (verticalScroll, rememberScrollState) under its shrunk name; see MaterialWidgets.
public final class s4 {
    public static uj0 A(uj0 modifier, Object state) {
        return MaterialWidgets.verticalScroll(modifier, state);
    }

    public static Object w(UiComposer composer) {
        return MaterialWidgets.rememberScrollState(composer);
    }
}
