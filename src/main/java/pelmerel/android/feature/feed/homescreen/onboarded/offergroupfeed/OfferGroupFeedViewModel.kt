/*
 * A Mavericks view model that holds one offer group's feed state and the user's selection of
 * offers in it. selectOfferGroup stores the group and its location, and refreshOffers loads the
 * offers for that stored location on the io dispatcher. A successful load is turned into UI
 * models, date-grouped sticky headers and an empty-state flag. toggleOffer keeps a selection list
 * of at most 15 offers in state and reports each change to analytics. onOfferSeen looks up an
 * offer's position in the loaded offers and reports it to both the analytics tracker and the
 * tracking repository.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import javax.inject.Inject
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.CoroutineDispatcher
import pelmerel.android.analytics.event.funnel.poolfeed.PoolCardClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedBulkDeselectClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedBulkSelectClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedBulkViewEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedScreenBase
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedViewEvent
import pelmerel.android.analytics.segment.events.FeedScreen
import pelmerel.android.analytics.segment.events.JobTypeTag
import pelmerel.android.analytics.segment.events.OfferSeenEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.OffersRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.groupByDateHeader
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.toOfferUiModels
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.OfferCardMetaData
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

/**
 * The ioDispatcher is used only for the repository call in fetchPoolsOffers, and both trackers are
 * called synchronously from state reads.
 */
class OfferGroupFeedViewModel @Inject constructor(
    private val offerGroupRepository: OffersRepository,
    private val trackingManager: AnalyticsTracker,
    private val zenTrackingRepository: TrackingRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<GroupFeedViewState>(GroupFeedViewState()) {

    /**
     * positionInFeed is the zero-based position. For example, the third of 10 offers gives
     * positionInFeed 2 and totals 10. Returns null for a null list or an unknown offerId.
     */
    fun findOfferMetaData(offerId: String, offerFeedList: List<OfferInfoUI>?): OfferCardMetaData? {
        if (offerFeedList == null) {
            return null
        }

        // The first matching item wins, so if an offerId appears twice, its earliest index is
        // reported.
        val itemIndex = offerFeedList.indexOfFirst { item ->
            item.offerId == offerId
        }

        if (itemIndex == -1) {
            return null
        }

        // Both totals take the size of the same list, so localTotal and remoteTotal are always
        // equal here.
        return OfferCardMetaData(
            positionInFeed = itemIndex,
            localTotal = offerFeedList.size,
            remoteTotal = offerFeedList.size
        )
    }

    /**
     * Nothing is tracked when offers is null or no offer's offerId equals the uiOffer's jobId. For
     * example, if the offer is fourth in the list, index 3 is sent in both events.
     */
    fun onOfferSeen(uiOffer: UIOffer) = withState { state ->
        state.offers?.indexOfFirst { item -> item.offerId == uiOffer.jobId }?.takeIf { it != -1 }?.let { index ->
            trackingManager.track(
                OfferSeenEvent(
                    FeedScreen.SCREEN_SHORT_TERM_FEED.tag,
                    JobTypeTag.JOB_TYPE_SHORT_TERM.tag,
                    uiOffer.toAnalyticsEvent(cardPosition = index)
                )
            )

            // The payload pairs the jobMatchUuid with the same zero-based index that the analytics
            // event uses as its card position.
            val payload = ZenTrackingEventPayload.OfferSeenInFeedEventPayload(
                uiOffer.jobMatchUuid,
                index
            )

            val event = ZenTrackingEvent(
                eventType = ZenTrackingEventType.OFFER_SEEN.value,
                payload = payload
            )

            zenTrackingRepository.addEvent(
                event = event
            )
        }
    }

    /**
     * At 15 selected offers, toggling can only remove: an offer already selected is deselected,
     * and a new one is not added. Below 15, membership is checked by OfferInfoUI equality.
     */
    fun toggleOffer(offer: OfferInfoUI) = withState { state ->
        val selectedOffers = state.selectedOffers.orEmpty().toMutableList()

        // at most 15 offers can be selected at once
        if (selectedOffers.size < 15) {
            // Below the cap, a tap on a selected offer removes its first equal entry, and a tap on
            // any other offer appends it.
            if (selectedOffers.contains(offer)) {
                selectedOffers.remove(offer)
                trackOfferDeselected()
            } else {
                selectedOffers.add(offer)
                trackOfferSelected()
            }
        } else {
            // At the cap, remove returns false for an unselected offer. The list then stays the
            // same and no event fires.
            if (selectedOffers.remove(offer)) {
                trackOfferDeselected()
            }
        }

        // State is written even when the list did not change, and a null selection becomes an
        // empty list after the first toggle.
        setState { copy(selectedOffers = selectedOffers) }
    }

    fun selectOfferGroup(
        groupId: String,
        groupName: String,
        supportsBulkApply: Boolean,
        location: String,
        offerSection: OfferSection
    ) {
        // Only the group's details are stored here; no offers are fetched until refreshOffers
        // runs.
        setState {
            copy(
                groupId = groupId,
                groupName = groupName,
                supportsBulkApply = supportsBulkApply,
                location = location,
                offerSection = offerSection
            )
        }
    }

    private fun fetchPoolsOffers() {
        // The location is read from the state at call time, so a selectOfferGroup made after this
        // call does not affect this request.
        withState { state ->
            suspend { offerGroupRepository.getOffersByLocation(state.location).orEmpty() }.execute(ioDispatcher) { poolOffers ->
                return@execute if (poolOffers is Success) {
                    val offersUiModels = poolOffers().toOfferUiModels()
                    val isEmptyList = offersUiModels.isEmpty()
                    val stickyHeaderList = offersUiModels.groupByDateHeader()

                    this.copy(
                        poolJobsRequest = poolOffers,
                        screenData = GroupFeedScreenData(
                            stickyHeaderList = stickyHeaderList,
                            showEmptyState = isEmptyList
                        ),
                        offers = offersUiModels
                    )
                } else {
                    // On Loading or Fail, the earlier offers and screenData are kept, and only the
                    // request status changes.
                    this.copy(poolJobsRequest = poolOffers)
                }
            }
        }
    }

    /**
     * screenData and offerSection are left as they were, while location becomes empty until
     * selectOfferGroup sets it again.
     */
    fun resetRequest() = setState {
        copy(
            poolJobsRequest = Uninitialized,
            offers = null,
            groupId = "",
            groupName = "",
            supportsBulkApply = false,
            location = "",
            selectedOffers = null
        )
    }

    fun refreshOffers() {
        fetchPoolsOffers()
    }

    /**
     * The request status is reset to Uninitialized rather than Loading, and the offers already
     * loaded are left in place.
     */
    fun showLoading() {
        setState {
            copy(poolJobsRequest = Uninitialized)
        }
    }

    /**
     * Sends a PoolCardClickEvent for the pool feed screen.
     */
    fun trackFeedViewed() {
        trackingManager.track(PoolCardClickEvent(screen = PoolFeedScreenBase.PoolFeedScreen))
    }

    fun trackOfferDeselected() {
        trackingManager.track(PoolFeedBulkDeselectClickEvent(screen = PoolFeedScreenBase.PoolFeedBulkScreen))
    }

    /**
     * Sends a PoolFeedBulkViewEvent for the bulk screen; toggleOffer does not call it when the cap
     * is reached.
     */
    fun trackSelectionLimitReached() {
        trackingManager.track(PoolFeedBulkViewEvent(screen = PoolFeedScreenBase.PoolFeedBulkScreen))
    }

    fun trackOfferSelected() {
        trackingManager.track(PoolFeedBulkSelectClickEvent(screen = PoolFeedScreenBase.PoolFeedBulkScreen))
    }

    /**
     * Sends a PoolFeedViewEvent for the pool feed screen.
     */
    fun trackFeedScrolled() {
        trackingManager.track(
            PoolFeedViewEvent(
                screen = PoolFeedScreenBase.PoolFeedScreen
            )
        )
    }

    /**
     * The companion named Factory gives PelmerelViewModelFactory this class, typed with
     * GroupFeedViewState.
     */
    companion object Factory : PelmerelViewModelFactory<OfferGroupFeedViewModel, GroupFeedViewState>(OfferGroupFeedViewModel::class.java)
}
