// Stand-in for flow-collection plumbing: TaskFuture is a kotlinx Flow, TaskSource the owner of a
// nullable flow, TaskSink the receiver of its values, TaskCallback the FlowCollector that feeds it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface TaskFuture : Flow<Any?> {
    companion object {
        suspend fun collect(flow: TaskFuture, collector: TaskCallback) {
            flow.collect(collector)
        }
    }
}

interface TaskSource {
    fun stream(): Flow<Any?>?
}

interface TaskSink {
    suspend fun accept(value: Any?)
}

class TaskCallback(val sink: TaskSink, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.accept(value)
    }
}
