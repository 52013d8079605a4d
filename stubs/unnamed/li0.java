// Stand-in for kotlin.collections.MapsKt.mapCapacity.
package unnamed;

public final class li0 {
    private li0() {
    }

    public static int e0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
