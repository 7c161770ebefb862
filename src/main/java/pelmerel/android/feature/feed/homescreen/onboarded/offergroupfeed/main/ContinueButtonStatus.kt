/*
 * Three states for the offer group screen's continue button.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

enum class ContinueButtonStatus {
    CONTINUE,
    REQUIRE_BULK_APPLY,
    HIDE
}
