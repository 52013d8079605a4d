// Stand-in for Compose Operation kinds (Operation.SideEffect).
package unnamed;

public final class OperationKinds {
    public static final Object SIDE_EFFECT = new Object();
}
