package unnamed;

import kotlin.Unit;

/**
 * The screens' `{ state.value = it }` callbacks. Kind 1 is the app search query, 2 show-system,
 * 6 the promo code, 7 the pasted import text and 8 the edited text of a section.
 */
public final class StateSetter implements PropertyGetter<Object, Object> {
    public final MutableValue state;
    public final byte kind;

    public StateSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Stores the value as given, with no cast or trimming, for every kind.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
