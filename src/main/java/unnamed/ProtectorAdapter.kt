package unnamed

import core.Protector

/** Hands the core's protect(fd) calls to a Kotlin function. */
class ProtectorAdapter(private val protect: (Long) -> Boolean) : Protector {
    /**
     * Returns whatever the function returns for that fd.
     */
    override fun protect(fd: Long): Boolean = protect.invoke(fd)
}
