// Stand-in for a suspend block (foundation launchAwaitingReset's `block`), run by execute().
package unnamed

interface Worker {
    suspend fun execute()
}
