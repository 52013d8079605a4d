// Stand-in for an unknown library request (AsyncTaskRunner variant 0): a request code and a count.
package unnamed

class Request(val code: Int)

class RequestWrapper(val request: Request, val count: Int)
