/*
 * Holds the long-term job feed for a screen and reports what the user does with its offer cards.
 * Offers load page by page from the offer feed repository into Mavericks state. Offers leave the
 * list when event bus messages say they were declined or applied. init subscribes to the bus and
 * starts the first refresh; filter changes, refresh events and synced filter resets reload from
 * offset 0. fetchJobs writes request status and loaded pages, and the tracking methods read the
 * held list through findOfferCardMetaData to find a card's position.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm

import javax.inject.Inject
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.jobapplication.FunnelScreen
import pelmerel.android.analytics.event.funnel.jobapplication.OfferCardClick
import pelmerel.android.analytics.event.funnel.jobapplication.OfferCardNotInterestedClick
import pelmerel.android.analytics.segment.events.FeedScreen
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.analytics.segment.events.JobTypeTag
import pelmerel.android.analytics.segment.events.OfferSeenEvent
import pelmerel.android.analytics.segment.sections.JobCard
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.OfferCardMetaData
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

/**
 * ioDispatcher runs only the repository call in fetchJobs, and rxBus is collected for as long as
 * viewModelScope lives.
 */
class LongTermJobFeedViewModel @Inject constructor(
    private val offerFilterRepository: FilterRepository,
    private val offerFeedRepository: OfferFeedRepository,
    private val zenTrackingRepository: TrackingRepository,
    private val trackingManager: AnalyticsTracker,
    private val rxBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher
) :
    MavericksViewModel<LongTermJobFeedViewState>(LongTermJobFeedViewState()) {

    /**
     * Both this and applyFilter store the filter for LONG_TERM and reload from offset 0; they
     * differ only in which repository method stores it.
     */
    fun saveFilter(filter: Filter) {
        offerFilterRepository.setFilter(HomeJobFeedType.LONG_TERM, filter)
        refreshJobs()
    }

    /**
     * Returns null when the list, its data or the id is missing, so callers skip tracking for
     * offers not held. Example: the id at index 2 of 5 held items with total 40 gives (2, 5, 40);
     * the position is zero-based.
     */
    fun findOfferCardMetaData(offerId: String, offerFeedList: OfferGroupData.GeneralOfferGroupData?): OfferCardMetaData? {
        val index = offerFeedList?.data?.indexOfFirst { it.id == offerId }
            ?.takeUnless { it == -1 }
            ?: return null

        // The size of the held data is reported as localTotal, and total as remoteTotal.
        val localTotal = offerFeedList.data!!.size
        val remoteTotal = offerFeedList.total

        return OfferCardMetaData(index, localTotal, remoteTotal)
    }

    init {
        // collect suspends only inside this launched coroutine, so the refresh below is started
        // without waiting for any bus event.
        viewModelScope.launch {
            rxBus.events.collect { event ->
                handleEvent(event)
            }
        }
        refreshJobs()
    }

    fun handleEvent(event: Event) {
        // Refresh requests for other feed types are ignored, and any other event has no effect
        // here.
        when (event) {
            is Event.OfferDeclinedEvent -> removeOffers(listOf(event.offerId))
            is Event.OffersAppliedEvent -> removeOffers(event.offerIds)
            is Event.RefreshOfferFeedEvent -> {
                if (event.feedType == HomeJobFeedType.LONG_TERM) refreshJobs()
            }
            else -> Unit
        }
    }

    fun trackJobFeedOpened() {
        // The feed is identified to the tracking repository by the LONG_TERM page key, not by the
        // enum name.
        val eventPayload = ZenTrackingEventPayload.JobFeedOpenedEventPayload(
            jobType = HomeJobFeedType.LONG_TERM.pageKey
        )
        val zenTrackingEvent = ZenTrackingEvent(
            eventType = ZenTrackingEventType.JOB_FEED_OPENED.value,
            payload = eventPayload
        )
        zenTrackingRepository.addEvent(event = zenTrackingEvent)
    }

    fun applyFilter(filter: Filter) {
        offerFilterRepository.saveFilter(HomeJobFeedType.LONG_TERM, filter)
        refreshJobs()
    }

    /**
     * State is set only when at least one given id is held, so unknown ids cause no state
     * emission. removeAll drops every element equal to a matched offer, and the not-null assertion
     * rests on the isNullOrEmpty check.
     */
    fun removeOffers(offerIds: List<String>) = withState { state ->
        val offers = state.longTermJobsData?.data?.filter { it.id in offerIds }
        if (offers.isNullOrEmpty().not()) {
            val newList = state.longTermJobsData?.data?.toMutableList()
            newList?.removeAll(offers!!)
            val newData = state.longTermJobsData?.copy(data = newList)

            setState { copy(longTermJobsData = newData) }
        }
    }

    /**
     * Both events carry the same zero-based position and remote total; only the funnel event also
     * carries the count held locally.
     */
    fun trackJobClick(jobId: String) = withState { state ->
        val offerCardMetaData = findOfferCardMetaData(
            jobId, state.longTermJobsData
        )
        if (offerCardMetaData != null) {
            trackingManager.track(
                OfferCardClick(
                    FunnelScreen.OfferFeedCard(
                        index = offerCardMetaData.positionInFeed,
                        total = offerCardMetaData.remoteTotal,
                        locallyFetched = offerCardMetaData.localTotal
                    )
                )
            )
            trackingManager.track(
                JobEvent.JobCardTapped(
                    JobCard.LongTermCard(
                        jobUUIDParameter = jobId,
                        positionInFeedParameter = offerCardMetaData.positionInFeed,
                        offersTotalParameter = offerCardMetaData.remoteTotal
                    )
                )
            )
        }
    }

    /**
     * Sends the same position fields as trackJobClick, but as a not-interested funnel event.
     */
    fun trackJobApplied(jobId: String) = withState { state ->
        val offerCardMetaData = findOfferCardMetaData(jobId, state.longTermJobsData)
        if (offerCardMetaData != null) {
            trackingManager.track(
                OfferCardNotInterestedClick(
                    FunnelScreen.OfferFeedCard(
                        index = offerCardMetaData.positionInFeed,
                        total = offerCardMetaData.remoteTotal,
                        locallyFetched = offerCardMetaData.localTotal
                    )
                )
            )
        }
    }

    /**
     * The offer is found by jobId, but the tracking payload reports jobMatchUuid as its offerId.
     */
    fun trackOfferSeen(uiOffer: UIOffer) = withState { state ->
        val offerCardMetaData =
            findOfferCardMetaData(
                uiOffer.jobId,
                state.longTermJobsData
            )
        if (offerCardMetaData != null) {
            // The arguments are passed by position in the same index, total, locallyFetched order
            // that the other methods name.
            trackingManager.track(
                FunnelScreen.OfferFeedCard(
                    offerCardMetaData.positionInFeed,
                    offerCardMetaData.remoteTotal,
                    offerCardMetaData.localTotal
                )
            )

            trackingManager.track(
                OfferSeenEvent(
                    FeedScreen.SCREEN_LONG_TERM_FEED.tag,
                    JobTypeTag.JOB_TYPE_LONG_TERM.tag,
                    uiOffer.toAnalyticsEvent(offerCardMetaData.positionInFeed)
                )
            )
            val offerSeenEventPayload = ZenTrackingEventPayload.OfferSeenInFeedEventPayload(
                offerId = uiOffer.jobMatchUuid,
                positionInFeed = offerCardMetaData.positionInFeed,
                jobFeed = HomeJobFeedType.LONG_TERM.pageKey
            )
            val zenTrackingEvent = ZenTrackingEvent(
                eventType = ZenTrackingEventType.OFFER_SEEN.value,
                payload = offerSeenEventPayload
            )
            zenTrackingRepository.addEvent(event = zenTrackingEvent)
        }
    }

    /**
     * Reads the repository directly, so the result can differ from activeFilter held in state.
     */
    fun hasActiveFilter(): Boolean {
        return offerFilterRepository.isFilterEnabled(HomeJobFeedType.LONG_TERM)
    }

    fun loadNextPage() {
        // The offset is the current list size, so offsets keep counting past offers removed by
        // removeOffers.
        fetchJobs(false)
    }

    fun refreshJobs() {
        fetchJobs(true)
    }

    fun resetFilters() = viewModelScope.launch {
        // This awaits an Rx single on viewModelScope; when it reports false, nothing reloads.
        if (offerFilterRepository.isFilterSynced(HomeJobFeedType.LONG_TERM).await()) {
            refreshJobs()
        }
    }

    companion object : PelmerelViewModelFactory<LongTermJobFeedViewModel, LongTermJobFeedViewState>(
        LongTermJobFeedViewModel::class.java
    )

    /**
     * A call made while a request is in Loading is dropped, so rapid scrolling or repeated
     * refreshes do not overlap requests.
     */
    private fun fetchJobs(refresh: Boolean) = withState { state ->
        if (state.longTermsJobsRequest is Loading) return@withState

        val currentList = state.longTermJobsData?.data
        /**
         * With no list, a next-page offset is null. Example: a refresh with 25 shown asks for
         * offset 0 and limit 25, with 4 shown it asks for limit 10, and a next page with 25 shown
         * asks for offset 25 and limit 10.
         */
        val offset = if (refresh) 0 else currentList?.size

        // A refresh reloads at least as many offers as are already shown
        val limit =
            if (refresh && !currentList.isNullOrEmpty() && currentList.size >= 10) currentList.size else 10

        /**
         * execute runs this block on ioDispatcher and calls the reducer with Loading, then with
         * Success or Fail.
         */
        suspend {
            offerFeedRepository.getGeneralOffersBySection(OfferSection.LONG_TERM, offset, limit)
                .await()
        }.execute(dispatcher = ioDispatcher) { request ->
            if (request is Success) {
                val invokeResult = request.invoke()
                // A refresh replaces the list. A next page appends to the list taken when
                // fetchJobs was called, keeping the first item for each id. Example: held [a, b]
                // and page [b, c] give [a, b, c], with total taken from the new page.
                val data = if (refresh) {
                    invokeResult
                } else {
                    val mergedList = currentList?.toMutableList() ?: mutableListOf()
                    if (invokeResult != null) mergedList.addAll(invokeResult.data!!)
                    invokeResult?.copy(data = mergedList.distinctBy { it.id })
                }
                val activeFilter = offerFilterRepository.getActiveFilter(HomeJobFeedType.LONG_TERM)
                // canLoadMore holds while total exceeds the held count, e.g. total 40 and 20 held.
                // The empty-results notice needs both an active filter and an empty list, and the
                // filter section stays visible whenever a filter is active.
                copy(
                    longTermsJobsRequest = request,
                    longTermJobsData = data,
                    canLoadMore = data?.data != null && data.total > (data.data?.size ?: 0),
                    showLoading = false,
                    showEmptyFilterResults = hasActiveFilter()
                            && data?.data.isNullOrEmpty(),
                    showFiltersSection = !data?.data.isNullOrEmpty()
                            || activeFilter != null,
                    activeFilter = activeFilter
                )
            } else if (request is Fail)
                // A failure keeps the previous list and canLoadMore untouched.
                copy(longTermsJobsRequest = request, showLoading = false)
            else if (request is Loading)
                // Only refreshes show the loading indicator; next-page loads keep it hidden.
                copy(longTermsJobsRequest = request, showLoading = refresh)
            else copy(longTermsJobsRequest = request)
        }
    }
}
