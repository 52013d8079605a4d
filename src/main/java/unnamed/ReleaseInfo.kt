package unnamed

/** A release with an APK: its version (tag without "v"), the APK's download URL, pre-release flag. */
data class ReleaseInfo(val version: String, val apkUrl: String, val prerelease: Boolean)
