// Stand-in for an R8-merged Function0 used as a CompositionLocal's default factory: with no value provided,
// reading the local fails, as Compose's compositionLocalOf default does.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0<Object> {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
