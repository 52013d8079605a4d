// Stand-in for Compose RecomposeScopeImpl under its shrunk name (field d = the restart block).
package unnamed;

public final class jy0 extends RestartScope {
    public Object d;
}
