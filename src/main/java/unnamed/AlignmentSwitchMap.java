/*
 * Builds a table indexed by Layout.Alignment ordinal: ALIGN_CENTER maps to 1, other alignments to
 * 0, and a missing constant leaves all zeros.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = ordinals;
    }
}
