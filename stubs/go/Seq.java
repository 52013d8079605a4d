// Stand-in for gomobile's Java runtime go.Seq: no Go library is loaded here, so it only counts the references that the bindings hand over.
package go;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Nothing here loads a native library, and refs are counted but never dropped.
 */
public final class Seq {
    private static final Map<Integer, Integer> goRefs = new ConcurrentHashMap<>();

    private Seq() {}

    public static void touch() {}

    public static void trackGoRef(int refnum, Proxy obj) {
        goRefs.merge(refnum, 1, Integer::sum);
    }

    public static void incGoRef(int refnum, Proxy obj) {
        goRefs.merge(refnum, 1, Integer::sum);
    }

    public interface Proxy {
        int incRefnum();
    }
}
