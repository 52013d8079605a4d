/*
 * Walks the table's linked entries from head, yielding each entry after storing its index in the
 * cursor.
 */
package unnamed

suspend fun SequenceScope<Any?>.OrderedEntriesCoroutine(
    view: OrderedTableView,
    cursor: IterationCursor
) {
    val table = view.table
    val links = table.links
    var index = table.head
    // Follows the stored links until the end marker.
    while (index != Int.MAX_VALUE) {
        // The next index is bits 31 to 61 of the link word.
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        cursor.position = index
        yield(view.table.entries[index])
        index = next
    }
}
