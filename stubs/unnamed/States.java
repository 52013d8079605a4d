// Stand-in for Compose SnapshotStateKt.mutableStateOf (structural equality): a value holder whose
// reads during a composition make a later different write recompose that composition.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class States {
    public static Object mutableStateOf(Object value) {
        return new Value(value);
    }

    /**
     * Unlike Compose, no snapshots: a write is seen at once everywhere and invalidates readers
     * immediately, not when a snapshot is applied.
     */
    static final class Value implements MutableValue {
        private volatile Object value;
        private final Set<Composer> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

        Value(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            Composer composer = Composer.composing();
            if (composer != null) {
                readers.add(composer);
            }
            return value;
        }

        @Override
        public void setValue(Object value) {
            if (Objects.equals(this.value, value)) {
                return;
            }
            this.value = value;
            Composer[] waiting;
            synchronized (readers) {
                waiting = readers.toArray(new Composer[0]);
            }
            for (Composer composer : waiting) {
                composer.invalidate();
            }
        }

        @Override
        public String toString() {
            return "MutableState(value=" + value + ")";
        }
    }
}
