/*
 * Holds one process-wide mutable onboarded flag, false until code sets it.
 */
package pelmerel.android.feature.feed.homescreen.onboarded

object OnboardedFlag {
    var onboarded: Boolean = false
}
