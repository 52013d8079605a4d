package unnamed;

/** Traffic since the first record ("since", YYYY-MM-DD), over the last 30 days and today. */
public final class TrafficSummary {
    /**
     * Kept as text in YYYY-MM-DD form; nothing here parses or checks it.
     */
    public final String since;
    public final TrafficPair total;
    public final TrafficPair lastMonth;
    public final TrafficPair today;

    public TrafficSummary(String since, TrafficPair total, TrafficPair lastMonth, TrafficPair today) {
        this.since = since;
        this.total = total;
        this.lastMonth = lastMonth;
        this.today = today;
    }
}
