// Stand-in for the receiver of UpdateNotifier's channel loop (identity unknown): each signal sends
// the two state holders to the target.
package unnamed

interface NotificationTarget {
    suspend fun send(first: StateHolder, second: StateHolder)
}

suspend fun sendNotification(latest: Unit, target: NotificationTarget, first: StateHolder, second: StateHolder) {
    target.send(first, second)
}
