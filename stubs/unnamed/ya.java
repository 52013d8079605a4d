package unnamed;

// Stand-in for the alignment lambda of Arrangement.spacedBy (kind 0: horizontal start alignment).
public final class ya {
    public final byte kind;

    public ya(byte kind) {
        this.kind = kind;
    }
}
