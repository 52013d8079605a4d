// Stand-in for Compose ui PointerType.toString.
package unnamed;

public final class PointerTypeNames {
    private PointerTypeNames() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
