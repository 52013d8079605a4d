package unnamed

import core.Core
import org.json.JSONObject

/**
 * One node to try: [name] is the peer endpoint (host:port, the history key), [node] the disguise
 * for it; [optimistic] marks a guessed (chaotic) node.
 */
data class NodeChoice(val name: String, val node: Node, val optimistic: Boolean) {
    /** A disguise from Core.makeDisguise: [endpoint] holds its awg parameters. */
    data class Node(val endpoint: String, val label: String)
}

/**
 * Yields the candidates in order with the disguise label their history recorded, then guessed
 * endpoints from Core.chaosEndpoint (ipv6Capable is its mix flag). The guesses come only while the
 * search is strict, i.e. until a node that works but exits in a skipped colo is found.
 */
class NodeSearch(
    history: EndpointHistory,
    private val candidates: List<String>,
    private val ipv6Capable: Boolean,
) {
    /**
     * Read once from history; for a repeated endpoint, associate keeps the last record's mode.
     */
    private val labels = history.loadEndpoints().map { it as EndpointRecord }.associate { it.endpoint to it.mode }
    private var index = 0
    private var guesses = 0

    fun next(strict: Boolean): NodeChoice? {
        if (index < candidates.size) {
            val name = candidates[index++]
            // A candidate with no history record gets an empty label.
            return NodeChoice(name, disguise(labels[name].orEmpty(), false), false)
        }
        // Candidates come first whatever strict is; after them, at most MAX_GUESSES (10) guesses
        // per search, and a non-strict call ends it.
        if (!strict || guesses >= MAX_GUESSES) return null
        guesses++
        return NodeChoice(Core.chaosEndpoint(ipv6Capable), disguise("", true), true)
    }

    private fun disguise(label: String, optimistic: Boolean): NodeChoice.Node {
        // The disguise JSON needs "awg" and "label"; getString throws JSONException without them.
        val json = JSONObject(Core.makeDisguise(label, optimistic))
        return NodeChoice.Node(json.getString("awg"), json.getString("label"))
    }

    private companion object {
        const val MAX_GUESSES = 10
    }
}
