// Stand-in for an unknown R8 multi-kind library class.
package unnamed;

public final class DefaultHelper {
    public final byte kind;

    public DefaultHelper(byte kind) {
        this.kind = kind;
    }
}
