// Stand-in for Compose foundation FlingCancellationException (kind is the R8 merged-class tag).
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnimationCancelledException extends CancellationException {
    public final byte kind;

    public AnimationCancelledException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
