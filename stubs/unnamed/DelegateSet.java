// Stand-in for androidx.collection MutableScatterSet: elements and their control bytes.
package unnamed;

public final class DelegateSet {
    public Object[] values = new Object[0];
    public long[] controls = LongTables.empty;

    public void clear() {
        values = new Object[0];
        controls = LongTables.empty;
    }
}
