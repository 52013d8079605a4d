// Stand-in for androidx.core.graphics Insets (toCompatInsets of the platform Insets).
package unnamed;

public final class h70 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private h70(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static h70 c(android.graphics.Insets insets) {
        return new h70(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
