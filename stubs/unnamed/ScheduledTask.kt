// Stand-in for a suspend block run by execute() (another name of Worker).
package unnamed

typealias ScheduledTask = Worker
