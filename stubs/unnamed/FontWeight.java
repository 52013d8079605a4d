package unnamed;

// Stand-in for ui-text FontWeight (100..900).
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
