/*
 * UI events emitted by the feed controller; the payroll-warning click is the only one.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

sealed class OnboardedHomeFeedViewEvent {
    object PayrollWarningClicked : OnboardedHomeFeedViewEvent()
}
