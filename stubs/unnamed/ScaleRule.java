package unnamed;

// Stand-in for Compose ContentScale.
public interface ScaleRule {
    long computeScaleFactor(long srcSize, long dstSize);
}
