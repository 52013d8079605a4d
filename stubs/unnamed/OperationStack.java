// Stand-in for the Compose changelist Operations: here only side effects, run after the composition is shown.
package unnamed;

import java.util.ArrayList;

public final class OperationStack {
    private final ArrayList<Object[]> operations = new ArrayList<>();

    public void push(Object kind) {
        operations.add(new Object[] {kind, null});
    }

    void setObject(int index, Object value) {
        operations.get(operations.size() - 1)[index + 1] = value;
    }

    void runAll() {
        ArrayList<Object[]> pending = new ArrayList<>(operations);
        operations.clear();
        for (Object[] operation : pending) {
            if (operation[0] == OperationKinds.SIDE_EFFECT && operation[1] != null) {
                ((ValueProvider) operation[1]).get();
            }
        }
    }
}
