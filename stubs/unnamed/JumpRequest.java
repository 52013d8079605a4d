// Stand-in for a Compose bring-into-view request: the node asking and the packed offset to bring into view.
package unnamed;

public final class JumpRequest {
    public final Scroller node;
    public final long offset;

    public JumpRequest(Scroller node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}
