// Stand-in for Compose RecomposeScopeImpl: holds the restart block (updateScope); the stand-in recomposes
// from the root, so the block is kept but not needed.
package unnamed;

public class RestartScope {
    public Object block;
    public Object updateBlock;
}
