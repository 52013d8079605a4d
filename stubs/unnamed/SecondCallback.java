// Stand-in for a Saver's restore lambda saved -> value; kind 8 (AutoSaver) keeps the value.
package unnamed;

public final class SecondCallback implements PropertyGetter {
    public final byte kind;

    public SecondCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
