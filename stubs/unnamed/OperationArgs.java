// Stand-in for the Compose Operations WriteScope: setObject(ObjectParameter(index), value).
package unnamed;

public final class OperationArgs {
    public static void setObject(OperationStack operations, int index, Object value) {
        operations.setObject(index, value);
    }
}
