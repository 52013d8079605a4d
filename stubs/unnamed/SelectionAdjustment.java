// Stand-in for Compose foundation text SelectionAdjustment (None keeps the raw range).
package unnamed;

public final class SelectionAdjustment {
    public static final SelectionAdjustment None = new SelectionAdjustment();

    private SelectionAdjustment() {
    }
}
