// Stand-in for kotlin.jvm.functions.Function0 under the name the selectable/toggleable callers use (onClick,
// a drag start, a Dp state); another name of ValueProvider.
package unnamed;

public interface InteractionSource extends ValueProvider {
}
