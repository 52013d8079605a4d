// Stand-in for a Kotlin object singleton R8 hoisted into CoroutineBuilders (no members used).
package unnamed;

public final class EmptyHolder {
}
