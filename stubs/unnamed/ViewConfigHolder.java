// Stand-in for Compose foundation's Android ScrollConfig: holds the platform ViewConfiguration.
package unnamed;

public final class ViewConfigHolder {
    public final Object value;

    public ViewConfigHolder(Object value) {
        this.value = value;
    }
}
