package unnamed;

// Stand-in for ui-text FontWeight (100..900).
public final class s00 {
    public final int weight;

    public s00(int weight) {
        this.weight = weight;
    }
}
