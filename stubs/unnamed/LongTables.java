// Stand-in for androidx.collection ScatterMap EmptyGroup: the metadata of an empty table.
package unnamed;

public final class LongTables {
    public static final long[] empty = {0x80808080808080FFL};
}
