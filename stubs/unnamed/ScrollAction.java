// Stand-in for Compose foundation BringIntoViewParent (the composition-local bring-into-view handler).
package unnamed;

public interface ScrollAction {
    void bringIntoView(JumpRequest request);
}
