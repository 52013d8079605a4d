package unnamed;

import kotlin.Unit;

/**
 * Hands a chosen value to the screen's callback: kinds 0 and 1 a theme (row and radio), 2 and 3
 * a language.
 */
public final class ChoiceAction implements ValueProvider {
    public final PropertyGetter callback;
    public final String value;
    public final byte kind;

    public ChoiceAction(PropertyGetter callback, String value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The kind only tells the uses apart; every kind passes its value to the callback the same
        // way.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
