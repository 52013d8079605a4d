// Stand-in for Compose ProvidableCompositionLocal: a key of Composer.consume with a lazily made default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableLocal {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean made;

    public ProvidableLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!made && defaultFactory != null) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }
}
