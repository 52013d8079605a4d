// Stand-ins for androidx.collection MutableOrderedScatterSet as its iterator reads it: entries, the links
// between them (next index in bits 31..61, Int.MAX_VALUE ends the chain) and the head; plus the iterator's
// current position.
package unnamed

class OrderedTableView(val table: Table) {
    class Table(val entries: Array<Any?>, val links: LongArray, var head: Int)
}

class IterationCursor {
    var position = -1
}
