// Stand-in for Compose SnapshotStateKt.mutableStateOf (another name of States).
package unnamed;

public final class StateFactory extends States {
}
