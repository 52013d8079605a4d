package unnamed;

import java.util.Comparator;

/** Orders endpoint records: kind 9 by last success, else by last activity; newest first. */
public final class RecordComparator implements Comparator<Object> {
    public final byte kind;

    public RecordComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        EndpointRecord x = (EndpointRecord) a;
        EndpointRecord y = (EndpointRecord) b;
        if (kind == 9) {
            // Arguments swapped so newer times sort first.
            return Long.compare(y.lastOk, x.lastOk);
        }
        // Activity is the later of last success and last failure: ok 5, fail 9 counts as 9.
        return Long.compare(Math.max(y.lastOk, y.lastFail), Math.max(x.lastOk, x.lastFail));
    }
}
