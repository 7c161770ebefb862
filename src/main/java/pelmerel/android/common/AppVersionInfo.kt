/*
 * Declares read access to an app's display version name and its integer version code.
 */
package pelmerel.android.common

interface AppVersionInfo {
    val versionName: String
    val versionCode: Int
}
