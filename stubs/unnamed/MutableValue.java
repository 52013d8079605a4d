// Stand-in for androidx.compose.runtime.MutableState (another name of MutableState).
package unnamed;

public interface MutableValue extends MutableState {
}
