// Stand-in for a Compose composition stack trace: its frames and whether it is complete.
package unnamed;

import java.util.List;

public final class TraceSnapshot {
    public final List frames;
    public final boolean complete;

    public TraceSnapshot(List frames, boolean complete) {
        this.frames = frames;
        this.complete = complete;
    }
}
