// Stand-in for a Compose holder whose source collects the callbacks emitted to it.
package unnamed;

public final class ElementSource {
    public final Collector source;

    public ElementSource(Collector source) {
        this.source = source;
    }

    public interface Collector {
        void emit(ElementPredicate value);
    }
}
