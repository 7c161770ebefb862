/*
 * Event type for the fake job feed; Click marks a tap on its info card.
 */
package pelmerel.android.feature.feed.job.fakejob

sealed class FakeJobFeedEvent {
    object Click : FakeJobFeedEvent()
}
