// Stand-in for kotlin.jvm.functions.Function15 (shrunk name).
package unnamed;

public interface Lambda15 extends kotlin.jvm.functions.Function15 {
}
