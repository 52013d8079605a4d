/*
 * ValueSource implementation holding only the Source it was built with.
 */
package unnamed;

public final class ResultWrapper implements ValueSource {
    public final Source source;

    public ResultWrapper(Source source) {
        this.source = source;
    }
}
