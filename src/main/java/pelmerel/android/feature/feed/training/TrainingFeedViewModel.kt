/*
 * Drives the training offers feed: loadMore and refresh fetch pages of the training section from
 * the offer repository and fold them into TrainingFeedViewState. The tracking methods read that
 * state to send analytics events about one card. Each of them finds the card's position in the
 * loaded list through findOfferCardMetaData and sends nothing when no list is loaded. A call made
 * while a request is still Loading is skipped, so a second fetch during a load is dropped rather
 * than queued.
 */
package pelmerel.android.feature.feed.training

import javax.inject.Inject
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.training.TrainingCardClickEvent
import pelmerel.android.analytics.event.funnel.training.TrainingNotInterestedClickEvent
import pelmerel.android.analytics.event.funnel.training.TrainingScreen
import pelmerel.android.analytics.segment.events.FeedScreen
import pelmerel.android.analytics.segment.events.JobTypeTag
import pelmerel.android.analytics.segment.events.OfferSeenEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.isNotEmpty
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.OfferCardMetaData
import pelmerel.android.model.service.offer.OfferGroupData.GeneralOfferGroupData
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

class TrainingFeedViewModel @Inject constructor(
    private val offerFeedRepository: OfferFeedRepository,
    private val trackingManager: AnalyticsTracker,
    private val zenTrackingRepository: TrackingRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<TrainingFeedViewState>(TrainingFeedViewState()) {

    companion object : PelmerelViewModelFactory<TrainingFeedViewModel, TrainingFeedViewState>(TrainingFeedViewModel::class.java)

    /**
     * Returns null when no offers are loaded, and an id not in the list yields index -1. Example:
     * loaded ids [a, b, c], a server total of 25 and offerId b give metadata (1, 25, 3).
     */
    fun findOfferCardMetaData(offerId: String, offerData: GeneralOfferGroupData?): OfferCardMetaData? {
        return offerData?.data?.let { feedOffers ->
            feedOffers.indexOfFirst { it.id == offerId }
                .let { cardIndex ->
                    OfferCardMetaData(cardIndex, offerData.total, feedOffers.size)
                }
        }
    }

    /**
     * Sends a TrainingCardClickEvent carrying the card's position, index, server total and local
     * count.
     */
    fun logFunnelImpression(offerId: String) {
        withState { state ->
            findOfferCardMetaData(offerId, state.trainingsData)?.let { data ->
                val screenEvent = TrainingScreen.TrainingOfferCard(index = data.positionInFeed, total = data.remoteTotal, locallyFetched = data.localTotal)
                trackingManager.track(TrainingCardClickEvent(screenEvent))
            }
        }
    }

    /**
     * Uses the same lookup as logFunnelImpression but sends a TrainingNotInterestedClickEvent.
     */
    fun logFunnelClick(offerId: String) {
        withState { state ->
            findOfferCardMetaData(offerId, state.trainingsData)?.let { data ->
                val screenEvent = TrainingScreen.TrainingOfferCard(index = data.positionInFeed, total = data.remoteTotal, locallyFetched = data.localTotal)
                trackingManager.track(TrainingNotInterestedClickEvent(screenEvent))
            }
        }
    }

    /**
     * Reports one sighting three ways: the training card screen event, an offer-seen analytics
     * event tagged with the training feed and job type, and an OFFER_SEEN event queued in the
     * tracking repository.
     */
    fun trackOfferSeen(uiOffer: UIOffer) {
        withState { state ->
            findOfferCardMetaData(uiOffer.jobId, state.trainingsData)?.let { data ->
                val screenEvent = TrainingScreen.TrainingOfferCard(index = data.positionInFeed, total = data.remoteTotal, locallyFetched = data.localTotal)
                trackingManager.track(screenEvent)

                // Segment
                trackingManager.track(
                    OfferSeenEvent(
                        FeedScreen.SCREEN_TRAINING_FEED.tag,
                        JobTypeTag.JOB_TYPE_TRAINING.tag,
                        uiOffer.toAnalyticsEvent(data.positionInFeed)
                    )
                )

                // The offer's job match uuid is sent as the offer id.
                val zenTrackingEventPayload = ZenTrackingEventPayload.OfferSeenInFeedEventPayload(
                    offerId = uiOffer.jobMatchUuid,
                    positionInFeed = data.positionInFeed
                )

                val zenTrackingEvent = ZenTrackingEvent(
                    eventType = ZenTrackingEventType.OFFER_SEEN.value,
                    payload = zenTrackingEventPayload
                )

                zenTrackingRepository.addEvent(zenTrackingEvent)
            }
        }
    }

    /**
     * Shared by loadMore and refresh; the flag picks between restarting at offset zero and
     * appending the next page.
     */
    private fun loadTrainings(isNewRequest: Boolean) {
        withState { state ->
            if (state.trainingsRequest is Loading) return@withState

            // Appending starts after the offers already held, and before any data exists this
            // offset is null.
            val offset = if (isNewRequest) 0 else state.trainingsData?.data?.size
            // A refresh reloads as many offers as are already shown
            val count = if (isNewRequest) state.trainingsData?.data?.size?.takeIf { it > 0 } ?: 10 else 10

            suspend { offerFeedRepository.getGeneralOffersBySection(OfferSection.TRAINING, offset, count).await() }
                .execute(ioDispatcher) { newRequest ->
                    if (newRequest is Success) {
                        val offersData = newRequest.invoke()
                        // A new page is appended after the existing list and deduplicated by id,
                        // keeping the first copy, so an offer that moved between pages is not
                        // shown twice. A refresh replaces the list outright.
                        val updatedOffers = if (!isNewRequest)
                            offersData?.copy(data = state.trainingsData?.data.orEmpty().toMutableList().also { it.addAll(offersData.data!!) }
                                .distinctBy { offer -> offer.id })
                        else offersData

                        copy(
                            trainingsRequest = newRequest,
                            trainingsData = updatedOffers,
                            canLoadMore = updatedOffers?.data != null && updatedOffers!!.total > updatedOffers.data!!.size,
                            showEmptyState = updatedOffers?.data.isNotEmpty().not()
                        )
                    } else {
                        // Loading and failure update only the request status and keep the offers
                        // already shown.
                        copy(trainingsRequest = newRequest)
                    }
                }
        }
    }

    fun loadMore() = loadTrainings(false)
    fun refresh() = loadTrainings(true)
}
