package unnamed

import org.json.JSONObject

/**
 * An endpoint config in the form the custom endpoint setting holds: the peer "host:port", then the
 * awg parameters after a space when there are any.
 */
fun endpointConfig(name: String, endpoint: String): String = "$name $endpoint".trim()

/** The profile Core.start takes (core.Profile's Name, Endpoint, AWG as JSON) for an endpoint config. */
fun buildProfile(config: String): String {
    val endpoint = config.trim().substringBefore(' ')
    val awg = config.trim().substringAfter(' ', "").trim()
    return JSONObject().put("name", endpoint).put("endpoint", endpoint).put("awg", awg).toString()
}
