// Stand-in for a Saver's save lambda (SaverScope, value) -> saved; kind 8 (AutoSaver) keeps the value.
package unnamed;

public final class FirstCallback implements BiFunction {
    public final byte kind;

    public FirstCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
