/*
 * Drives the short-term job feed screen as a Mavericks view model. On creation it starts listening
 * to the event bus, copies the GENERAL section's active filter into the short-term filter slot,
 * and then loads the first page. Each page zips general offers with locked and recommended jobs
 * into a feed list that puts a recommended block first and a locked block after the first offer or
 * at the end. The server total from the latest load is kept in `totalCount` and read when building
 * card metadata. The tracking methods find an offer's position in the current list before sending
 * analytics and repository events.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import javax.inject.Inject
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.jobapplication.FunnelScreen
import pelmerel.android.analytics.event.funnel.jobapplication.OfferCardClick
import pelmerel.android.analytics.event.funnel.jobapplication.OfferCardNotInterestedClick
import pelmerel.android.analytics.segment.events.FeedScreen
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.analytics.segment.events.JobTypeTag
import pelmerel.android.analytics.segment.events.OfferSeenEvent
import pelmerel.android.analytics.segment.events.OfferSeenEventParams
import pelmerel.android.analytics.segment.sections.JobCard
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.FlagHolder
import pelmerel.android.data.interactor.OfferInteractor
import pelmerel.android.feature.feed.homescreen.onboarded.UIOffer
import pelmerel.android.feature.feed.homescreen.onboarded.toAnalyticsEvent
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.OfferCardMetaData
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

class ShortTermJobFeedViewModel @Inject constructor(
    private val offerFilterRepository: FilterRepository,
    private val offerFeedRepository: OfferFeedRepository,
    private val zenTrackingRepository: TrackingRepository,
    private val trackingManager: AnalyticsTracker,
    private val additionalJobsInteractor: OfferInteractor,
    private val rxBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<ShortTermJobFeedViewState>(ShortTermJobFeedViewState()) {

    companion object : PelmerelViewModelFactory<ShortTermJobFeedViewModel, ShortTermJobFeedViewState>(
        ShortTermJobFeedViewModel::class.java
    )

    /**
     * Server-reported total from the latest successful load, or 0 before one. It is passed as the
     * third argument of every OfferCardMetaData built here.
     */
    private var totalCount: Int = 0

    init {
        // The collection lives in viewModelScope, so bus events reach onEvent for as long as the
        // view model lives.
        viewModelScope.launch {
            rxBus.events.collect(::onEvent)
        }
        refreshWithPreselectedFilters()
    }

    private fun refreshWithPreselectedFilters() {
        // Copies the GENERAL filter into the SHORT_TERM slot. The result of setActiveFilter is
        // discarded, and errors are turned into true, so this chain ends in success even when no
        // filter could be loaded.
        suspend {
                offerFilterRepository
                    .loadActiveFilter(OfferSection.GENERAL)
                    .flatMap {
                        offerFilterRepository.setActiveFilter(HomeJobFeedType.SHORT_TERM, it)
                        Single.just(true)
                    }
                    .onErrorReturn { true }
                    .await()
            }.execute(ioDispatcher) {
                // The first page load starts only after the filter step ends, whatever its
                // outcome. Until then, Loading shows the spinner.
                when (it) {
                    is Success, is Fail -> {
                        refresh()
                        this
                    }
                    is Loading -> copy(showLoading = true)
                    is Uninitialized -> this
                }
            }
    }

    fun clearFilterFlags() {
        // FlagHolder is global, so this also changes the value that the next successful load
        // copies into talentConversionPopupVisibility.
        FlagHolder.enabled = false
        setState { copy(talentConversionPopupVisibility = FlagHolder.enabled) }
    }

    fun fetchFeedPage(
        section: OfferSection,
        offset: Int?,
        pageSize: Int?,
    ): Single<ShortTermJobFeedData> {
        // zip emits only when all three sources succeed, so a failure in any one of them fails the
        // whole page.
        return Single.zip(
            offerFeedRepository.getGeneralOffersBySection(section, offset, pageSize),
            additionalJobsInteractor.getLockedJobs(),
            additionalJobsInteractor.getRecommendedJobs()
        ) { feedResponse, lockedJobs, recommendedJobs ->
            ShortTermJobFeedData(feedResponse, lockedJobs, recommendedJobs)
        }
    }

    /**
     * Only offer items are counted, so the recommended and locked blocks do not shift positions.
     * For example, [Recommended, A, Locked, B, C] gives offers [A, B, C], and id C yields position
     * 2 with size 3.
     */
    fun getOfferMetaData(offerId: String, feedData: List<FeedItemData>?): OfferCardMetaData? {
        return feedData
            ?.filterIsInstance<FeedItemData.FeedItemOffer>()
            ?.let { buildOfferMetaData(offerId, it) }
    }

    private fun buildOfferMetaData(
        offerId: String,
        offerFeedList: List<FeedItemData.FeedItemOffer>?
    ): OfferCardMetaData? {
        if (offerFeedList == null) return null
        // indexOfFirst returns -1 for an unknown id. That case becomes null, and callers then skip
        // tracking.
        val positionInFeed = offerFeedList
            .indexOfFirst { it.item.id == offerId }
            .takeIf { it != -1 } ?: return null
        return OfferCardMetaData(positionInFeed, offerFeedList.size, totalCount)
    }

    fun onEvent(event: Event) {
        // Declines and applications both remove cards locally without a reload. Refresh requests
        // for other feed types and all other events are ignored.
        when (event) {
            is Event.OfferDeclinedEvent -> removeOffers(listOf(event.offerId))
            is Event.OffersAppliedEvent -> removeOffers(event.offerIds)
            is Event.RefreshOfferFeedEvent -> if (event.feedType == HomeJobFeedType.SHORT_TERM) refresh()
            else -> Unit
        }
    }

    fun applyFilter(filter: Filter) {
        offerFilterRepository.setFilter(HomeJobFeedType.SHORT_TERM, filter)
        // Reloads from offset 0 so the list reflects the new filter.
        refresh()
    }

    fun removeOffers(offerIds: List<String>) {
        // Reads the current state, so matching runs against the list as it is when the block runs.
        withState {
            val offers = it.shortTermJobsData?.filterIsInstance<FeedItemData.FeedItemOffer>()
            val offersToRemove = offers?.filter { offerFeedItem -> offerIds.contains(offerFeedItem.item.id) }

            // When no id matches, setState is never called, so the state is left unchanged.
            // Recommended and locked blocks are never removed.
            if (!offersToRemove.isNullOrEmpty()) {
                val newOffersList = it.shortTermJobsData?.toMutableList()
                newOffersList?.removeAll(offersToRemove)
                setState { copy(shortTermJobsData = newOffersList) }
            }
        }
    }

    fun trackEvent(event: BaseEvent.DefaultParamsEvent) {
        trackingManager.trackAbSmartly(event)
    }

    fun trackFeedOpened() {
        val payload = ZenTrackingEventPayload.JobFeedOpenedEventPayload(HomeJobFeedType.SHORT_TERM.pageKey)
        sendTrackingEvent(ZenTrackingEvent(eventType = ZenTrackingEventType.JOB_FEED_OPENED.value, payload = payload))
    }

    fun trackOfferSeen(toOfferSeenEventParams: OfferSeenEventParams) {
        //check only if job in feed was seen (position -1 means that offer wasn't seen)
        if (toOfferSeenEventParams.jobCardPosition == -1) {
            return
        }
        // Tagged as the short-term feed screen and short-term job type, whichever offer is passed.
        val eventName = FeedScreen.SCREEN_SHORT_TERM_FEED.tag
        val jobType = JobTypeTag.JOB_TYPE_SHORT_TERM.tag
        val event = OfferSeenEvent(eventName, jobType, toOfferSeenEventParams)
        trackingManager.track(event)
    }

    fun sendTrackingEvent(event: ZenTrackingEvent) {
        zenTrackingRepository.addEvent(event)
    }

    /**
     * Does nothing when the job is not among the current feed offers. Otherwise it sends two
     * analytics events built from the same position data.
     */
    fun trackJobApplication(jobId: String) {
        withState {
            val offer = getOfferMetaData(jobId, it.shortTermJobsData) ?: return@withState
            trackingManager.track(
                OfferCardClick(
                    FunnelScreen.OfferFeedCard(
                        offer.positionInFeed,
                        offer.remoteTotal,
                        offer.localTotal
                    )
                )
            )
            trackingManager.track(
                JobEvent.JobCardTapped(
                    JobCard.ShortTermJobCard(
                        jobUUIDParameter = jobId,
                        positionInFeedParameter = offer.positionInFeed,
                        offersTotalParameter = offer.remoteTotal
                    )
                )
            )
        }
    }

    /**
     * Reports an OfferCardNotInterestedClick funnel event using the card's current position
     * metadata.
     */
    fun trackJobApplicationSent(jobId: String) {
        withState {
            val offer = getOfferMetaData(jobId, it.shortTermJobsData) ?: return@withState
            trackingManager.track(
                OfferCardNotInterestedClick(
                    FunnelScreen.OfferFeedCard(
                        offer.positionInFeed,
                        offer.remoteTotal,
                        offer.localTotal
                    )
                )
            )
        }
    }

    /**
     * Sends three records for one sighting: a funnel card event, a segment offer-seen event, and
     * an OFFER_SEEN repository event. The lookup uses jobId, while the repository payload carries
     * jobMatchUuid.
     */
    fun onOfferSeen(uiOffer: UIOffer) {
        withState {
            val meta = getOfferMetaData(uiOffer.jobId, it.shortTermJobsData) ?: return@withState

            trackingManager.track(
                FunnelScreen.OfferFeedCard(
                    meta.positionInFeed,
                    meta.remoteTotal,
                    meta.localTotal
                )
            )

            trackOfferSeen(uiOffer.toAnalyticsEvent(meta.positionInFeed))

            val payload = ZenTrackingEventPayload.OfferSeenInFeedEventPayload(
                offerId = uiOffer.jobMatchUuid,
                positionInFeed = meta.positionInFeed,
                jobFeed = HomeJobFeedType.SHORT_TERM.pageKey
            )
            sendTrackingEvent(ZenTrackingEvent(eventType = ZenTrackingEventType.OFFER_SEEN.value, payload = payload))
        }
    }


    fun hasActiveFilters() =
        offerFilterRepository.isFilterEnabled(HomeJobFeedType.SHORT_TERM)

    /**
     * Appends the next page after the offers already loaded.
     */
    fun loadMore() {
        fetchShortTermJobs(reset = false)
    }

    /**
     * Reloads from offset 0, replacing the list.
     */
    fun refresh() {
        fetchShortTermJobs(reset = true)
    }

    private fun fetchShortTermJobs(reset: Boolean) {
        withState {
            // do not proceed on new loading calls while previous loading request was not finished
            if (it.shortTermsJobsRequest is Loading) return@withState

            // Counts only offers, so the pagination offset ignores the two non-offer blocks.
            val currentOffers =
                it.shortTermJobsData?.filterIsInstance<FeedItemData.FeedItemOffer>()?.map { it.item }
            // Before any data exists, a load-more passes a null offset.
            val localOffset: Int? = when {
                reset -> 0
                else -> currentOffers?.size
            }

            // After paging, a refresh asks for as many offers as are already shown, so the list
            // does not shrink. For example, 25 loaded offers give offset 0 and page size 25, while
            // 6 loaded offers give page size 10.
            fun isRefreshWithEnoughPagination(): Boolean {
                val defaultPageSize = 10
                return reset && currentOffers?.isNotEmpty() == true && currentOffers.size >= defaultPageSize
            }

            val localPageSize: Int? = when {
                isRefreshWithEnoughPagination() -> currentOffers?.size
                else -> 10
            }

            suspend {
                    fetchFeedPage(OfferSection.GENERAL, localOffset, localPageSize).await()
                }.execute(ioDispatcher) {
                    when (it) {
                        is Success -> {
                            val response = it()
                            var newFeed = response?.feed

                            //In case we load more jobs, update items list with new ones and use new pagination info
                            if (!reset) {
                                @Suppress("RemoveExplicitTypeArguments")
                                val newOffers = currentOffers?.toMutableList() ?: mutableListOf<Offer>()
                                newFeed?.let { feed -> newOffers.addAll(feed.data!!) }
                                newFeed = newFeed?.copy(data = newOffers.distinctBy { it.id })
                            }

                            val retrievedOffersLocal = newFeed?.data
                            // This counts the merged local list, not one page.
                            val availableRemote = retrievedOffersLocal?.size ?: 0

                            // More can be loaded while the server total exceeds the list size. For
                            // example, a total of 37 with 20 loaded allows more, but 37 loaded
                            // does not.
                            val shouldAllowLoadMore = retrievedOffersLocal != null &&
                                    (newFeed?.total ?: 0) > availableRemote
                            val shortTermActiveFilter =
                                offerFilterRepository.getActiveFilter(HomeJobFeedType.SHORT_TERM)

                            // The filter section stays visible on an empty result if a short-term
                            // filter is active, so the user can still change it.
                            val showFiltersSection = retrievedOffersLocal.isNullOrEmpty().not() ||
                                    shortTermActiveFilter != null

                            totalCount = newFeed?.total ?: 0
                            val offerFeedItems = retrievedOffersLocal?.map { offer ->
                                FeedItemData.FeedItemOffer(offer)
                            }
                            val lockedJobs = FeedItemData.LockedJobs(response?.lockedJobs ?: emptyList())
                            val recommendedJobs = FeedItemData.RecommendedJobs(response?.recommendedJobs ?: emptyList())
                            // For example, 5 offers become [Recommended, O1, Locked, O2, O3, O4,
                            // O5]. With 2 or fewer offers the locked block goes last, and 0 offers
                            // give [Recommended, Locked]. If the feed has no data, the list is
                            // null and neither block is added.
                            val shortTermJobsData = offerFeedItems?.toMutableList<FeedItemData>()
                            shortTermJobsData?.add(0, recommendedJobs)

                            if ((offerFeedItems?.size ?: 0) <= 2) {
                                shortTermJobsData?.add(lockedJobs)
                            } else {
                                shortTermJobsData?.add(2, lockedJobs)
                            }

                            copy(
                                shortTermsJobsRequest = it,
                                shortTermJobsData = shortTermJobsData?.toList(),
                                canLoadMore = shouldAllowLoadMore,
                                showLoading = false,
                                showEmptyFilterResults = hasActiveFilters() && newFeed?.data.isNullOrEmpty(),
                                talentConversionPopupVisibility = FlagHolder.enabled,
                                showFiltersSection = showFiltersSection,
                                activeFilter = shortTermActiveFilter
                            )
                        }
                        is Fail -> this.copy(shortTermsJobsRequest = it, showLoading = false)
                        is Loading -> this.copy(shortTermsJobsRequest = it, showLoading = reset)
                        else -> this.copy(shortTermsJobsRequest = it)
                    }
                }
        }
    }

    fun resetFilters() = viewModelScope.launch {
        // Suspends until the sync check finishes, and reloads only when it reports true.
        val isFilterSynced = offerFilterRepository.isFilterSynced(HomeJobFeedType.SHORT_TERM).await()

        if (isFilterSynced) {
            refresh()
        }
    }

    fun removeFilter(filter: Filter) {
        // Saves the filter for SHORT_TERM, then reloads from offset 0.
        offerFilterRepository.saveFilter(HomeJobFeedType.SHORT_TERM, filter)
        refresh()
    }

    /**
     * Holds the three zipped results of one page request before they are turned into feed items.
     */
    data class ShortTermJobFeedData(
        val feed: OfferGroupData.GeneralOfferGroupData?,
        val lockedJobs: List<Offer>,
        val recommendedJobs: List<Offer>
    )
}
