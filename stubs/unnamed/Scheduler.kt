// Stand-in for kotlinx.coroutines.Job under the name AsyncTaskRunner uses.
package unnamed

typealias Scheduler = kotlinx.coroutines.Job
