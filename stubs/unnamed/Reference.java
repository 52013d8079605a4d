// Stand-in for kotlin.Function (another name of FunctionMarker).
package unnamed;

public interface Reference extends FunctionMarker {
}
