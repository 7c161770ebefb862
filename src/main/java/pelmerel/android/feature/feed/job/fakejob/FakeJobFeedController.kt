/*
 * Renders a fixed feed with one informational card about fake jobs, built from resources rather
 * than data, and turns a tap on that card into a FakeJobFeedEvent.Click on eventSubject.
 */
package pelmerel.android.feature.feed.job.fakejob

import com.airbnb.epoxy.EpoxyController
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.feed.FeedEmptyViewBindingModel
import pelmerel.android.feature.feed.R

class FakeJobFeedController : EpoxyController() {

    /**
     * A PublishSubject emits only to observers subscribed at the moment of the click, so earlier
     * clicks are not replayed to later subscribers.
     */
    internal val eventSubject = PublishSubject.create<FakeJobFeedEvent>()

    override fun buildModels() {
        FeedEmptyViewBindingModel()
            .also { it.stringId("fake job feed empty item") }
            .also { it.titleRes(R.string.label_fake_job_card_info_title) }
            .also { it.descriptionRes(R.string.label_fake_job_card_info_description) }
            .also { it.badgeRes(R.drawable.ic_profile_feed_bagde) }
            .also { it.buttonTextRes(R.string.label_fake_job_card_info_button) }
            .clickListener { _ ->
                eventSubject.onNext(FakeJobFeedEvent.Click)
            }
            .also { add(it) }

    }
}
