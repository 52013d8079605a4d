// Stand-in for an unknown R8 multi-kind library singleton (the shared default of SharedDefaultsBase).
package unnamed;

public final class DefaultsImpl {
    public final byte kind;

    public DefaultsImpl(byte kind) {
        this.kind = kind;
    }
}
