// Stand-in for Compose foundation DeadKeyCombiner: the accent of a pending dead key.
package unnamed;

public final class DeadKeyState {
    public Integer deadChar;
}
