// Stand-in for androidx.core WindowInsetsCompat.TypeImpl30.toPlatformType (package-private there): compat type bits to WindowInsets.Type.
package unnamed;

import android.view.WindowInsets;

public final class TypeImpl30 {
    private TypeImpl30() {
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 256; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
