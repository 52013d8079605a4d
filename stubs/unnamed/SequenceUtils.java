// Stand-in for kotlin.sequences.SequencesKt.asIterable.
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Iterable toIterable(Object sequence) {
        return SequencesKt.asIterable((Sequence) sequence);
    }
}
