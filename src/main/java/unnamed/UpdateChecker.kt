/*
 * Checks published releases for a version newer than the built-in current version. Mode 0 hands
 * the work to ReleaseScanTask. Mode 1 fetches either the highest-versioned non-draft release among
 * the ten most recent or the latest release, and applies a six-hour throttle unless checked is
 * set. It records the check time, publishes a newer release through UpdateManager and returns it,
 * or returns null.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

class UpdateChecker private constructor(
    private val mode: Byte,
    private val checked: Boolean,
    private val force: Boolean
) {
    /**
     * This constructor selects mode 1, the inline release check below.
     */
    constructor(checked: Boolean, force: Boolean) : this(1, checked, force)

    /**
     * This constructor selects mode 0; only force is passed on to ReleaseScanTask.
     */
    constructor(force: Boolean) : this(0, false, force)

    suspend fun check(): Any? {
        if (mode == 0.toByte()) {
            return coroutineScope { ReleaseScanTask(force).run(this) }
        }

        var result: ReleaseInfo? = null

        try {
            // Setting checked skips the throttle entirely.
            if (!checked) {
                val current = System.currentTimeMillis()
                val lastCheckTime = UpdateManager.lastCheckTime
                // at most one unforced check every six hours
                if (current - lastCheckTime < 21600000L) {
                    // The throttle path returns null without throwing and leaves lastCheckTime
                    // untouched.
                    return result
                }
            }

            // A forced check scans the list, which may include pre-releases, while an unforced
            // check trusts the latest endpoint.
            result = if (force) {
                val apiResponse = UpdateManager.fetch(System.getProperty("ixrovo.releases", "https://api.github.com/repos/sampledev/sampleapp") + "/releases?per_page=10")
                val jsonArray = JSONArray(apiResponse)
                val releaseObjects = mutableListOf<JSONObject>()

                for (i in 0 until jsonArray.length()) {
                    releaseObjects.add(jsonArray.getJSONObject(i))
                }

                val nonDraftObjects = mutableListOf<JSONObject>()
                for (obj in releaseObjects) {
                    // A missing draft field counts as false, so such releases are kept.
                    if (!obj.optBoolean("draft")) {
                        nonDraftObjects.add(obj)
                    }
                }

                val parsedReleases = mutableListOf<ReleaseInfo>()
                for (obj in nonDraftObjects) {
                    // Releases without an .apk asset come back null and are dropped.
                    val parsedRelease = UpdateManager.parseRelease(obj)
                    if (parsedRelease != null) {
                        parsedReleases.add(parsedRelease)
                    }
                }

                // This is a linear maximum using isNewer, so 1.10 beats 1.9 numerically and, on
                // equal versions, the earlier entry is kept.
                var maxRelease: ReleaseInfo? = parsedReleases.firstOrNull()
                for (i in 1 until parsedReleases.size) {
                    val currentRelease = parsedReleases[i]
                    val maxVersion = maxRelease!!.version
                    if (UpdateManager.isNewer(currentRelease.version, maxVersion)) {
                        maxRelease = currentRelease
                    }
                }

                // An empty list leaves maxRelease null, which throws "no releases".
                maxRelease ?: throw Exception("no releases")
            } else {
                val apiResponse = UpdateManager.fetch(System.getProperty("ixrovo.releases", "https://api.github.com/repos/sampledev/sampleapp") + "/releases/latest")
                val jsonObj = JSONObject(apiResponse)
                UpdateManager.parseRelease(jsonObj) ?: throw Exception("no apk")
            }

            val latestVersion = result.version
            // The timestamp is set only after a release was parsed, so failures do not start the
            // six-hour window.
            UpdateManager.lastCheckTime = System.currentTimeMillis()
            // For example, 0.1.40 is newer than 0.1.39, while 0.1.39 and 0.1.9 are not.
            val isNewer = UpdateManager.isNewer(latestVersion, "0.1.39")

            val prereleaseSuffix = if (result.prerelease) " (pre-release)" else ""
            val newerSuffix = if (isNewer) " — newer" else ""
            val message = "update: latest $latestVersion$prereleaseSuffix, current 0.1.39$newerSuffix"

            NetLog.log("", message)

            if (isNewer) {
                UpdateManager.availableRelease = result
                UpdateManager.availableUpdate.value = result
            } else {
                // A release that is not newer is never published and yields null.
                result = null
            }
        } catch (e: Exception) {
            // JSON and network errors are logged and then rethrown to the caller.
            NetLog.error("update: check failed", e)
            throw e
        }

        return result
    }
}
