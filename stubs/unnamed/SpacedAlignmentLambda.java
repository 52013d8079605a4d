package unnamed;

// Stand-in for the alignment lambda of Arrangement.spacedBy (kind 0: horizontal start alignment).
public final class SpacedAlignmentLambda {
    public final byte kind;

    public SpacedAlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
