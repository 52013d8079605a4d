// Stand-in for Compose ui SemanticsNode (the node of a ScrollCaptureCandidate).
package unnamed;

public final class LayoutNode {
}
