/*
 * Delegates run to the wrapped task's execute.
 */
package unnamed

class ScheduledAction(
    private val task: ScheduledTask,
    private val mode: Byte
) {
    suspend fun run() {
        task.execute()
    }
}
