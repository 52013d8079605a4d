package unnamed;

// Stand-in for material3 CardElevation.
public final class CardShadow {
    /**
     * Holds two of material3 CardElevation's six elevations.
     */
    public final float defaultElevation;
    public final float pressedElevation;

    public CardShadow(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }
}
