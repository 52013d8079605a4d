// Stand-in for the owner of a kotlinx AbortFlowException (a flow collector; identity unknown).
package unnamed;

public interface Element {
}
