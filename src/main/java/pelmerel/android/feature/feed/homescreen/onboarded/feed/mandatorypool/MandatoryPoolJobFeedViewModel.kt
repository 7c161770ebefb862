/*
 * Loads and pages a feed of pool offer groups, joins it with a list of locked jobs, and sends feed
 * interactions to two tracking channels. Refresh, filter changes and next-page requests all go
 * through fetchMandatoryPoolGroups. That method reads the current state, picks an offset and a
 * limit, runs fetchGroups on the injected dispatcher and passes each Async step to
 * reduceGroupsState. The reducer merges pages, caches the groups, places the locked jobs item and
 * sets the empty, more-pages and filter flags. Filter reads and writes all use the EXCLUSIVE_JOBS
 * feed type.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool

import javax.inject.Inject
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.events.JobEvent.JobCardTapped
import pelmerel.android.analytics.segment.events.OfferSeenEvent
import pelmerel.android.analytics.segment.events.OfferSeenEventParams
import pelmerel.android.analytics.segment.events.FeedScreen
import pelmerel.android.analytics.segment.events.JobTypeTag
import pelmerel.android.analytics.segment.sections.JobCard
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.OfferInteractor
import pelmerel.android.data.source.local.OfferGroupCache
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData.FeedItemOfferGroup
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData.LockedJobs
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

class MandatoryPoolJobFeedViewModel @Inject constructor(
        private val offerFilterRepository: FilterRepository,
        private val offerFeedRepository: OfferFeedRepository,
        private val offerGroupLocalDataSource: OfferGroupCache,
        private val trackingManager: AnalyticsTracker,
        private val zenTrackingRepository: TrackingRepository,
        private val additionalJobsInteractor: OfferInteractor,
        private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<MandatoryPoolJobFeedViewState>(MandatoryPoolJobFeedViewState()) {

    companion object : PelmerelViewModelFactory<MandatoryPoolJobFeedViewModel, MandatoryPoolJobFeedViewState>(
            MandatoryPoolJobFeedViewModel::class.java
    ) {
        /**
         * Page size for next-page requests, and the smallest limit a refresh asks for.
         */
        private const val ITEMS_PER_PAGE = 10
    }

    fun hasActiveFilter() = offerFilterRepository.isFilterEnabled(HomeJobFeedType.EXCLUSIVE_JOBS)

    fun trackEvent(event: BaseEvent.DefaultParamsEvent) {
        trackingManager.track(event)
    }

    /**
     * Sends the tapped group with its position among the groups and the total from the last
     * successful load, both read from the current state.
     */
    fun trackGroupViewed(groupId: String) {
        withState { state ->
            trackingManager.track(
                    JobCardTapped(
                            JobCard.PoolCard(
                                    groupId,
                                    getGroupPosition(groupId, state.mandatoryPoolGroupData),
                                    state.remoteTotal
                            )
                    )
            )
        }
    }

    fun trackOfferSeen(offerSeenEventParams: OfferSeenEventParams) {
        trackingManager.track(
                OfferSeenEvent(
                        FeedScreen.SCREEN_POOL_FEED.tag,
                        JobTypeTag.JOB_TYPE_POOL.tag,
                        offerSeenEventParams
                )
        )
    }

    /**
     * Counts only group items, so the locked jobs item does not shift positions: in [g1, g2,
     * locked, g3], g3 is at 2. Gives -1 for an unknown id and null when there is no feed yet.
     */
    fun getGroupPosition(groupId: String, feedData: List<FeedItemData>?): Int? {
        return feedData
                ?.filterIsInstance<FeedItemOfferGroup>()
                ?.indexOfFirst { (data) -> data.groupId == groupId }
    }

    fun trackFeedOpened() {
        sendTrackingEvent(
                ZenTrackingEvent(
                        eventType = ZenTrackingEventType.JOB_FEED_OPENED.value,
                        payload = ZenTrackingEventPayload.JobFeedOpenedEventPayload(
                                jobType = HomeJobFeedType.EXCLUSIVE_JOBS.pageKey
                        )
                )
        )
        // Opening the feed also asks for a reload from the first group.
        refresh()
    }

    fun refresh() {
        fetchMandatoryPoolGroups(true)
    }

    /**
     * Reloads only when the awaited sync check returns true. Callers can use the returned Job to
     * wait for the launch or cancel it.
     */
    fun resetFilters(): Job = viewModelScope.launch {
        if (offerFilterRepository.isFilterSynced(HomeJobFeedType.EXCLUSIVE_JOBS).await()) {
            refresh()
        }
    }

    /**
     * Both filter setters store the filter first, so the reload that follows reads it for
     * EXCLUSIVE_JOBS.
     */
    fun applyFilter(filter: Filter) {
        offerFilterRepository.saveFilter(HomeJobFeedType.EXCLUSIVE_JOBS, filter)
        refresh()
    }

    fun saveFilter(filter: Filter) {
        offerFilterRepository.setFilter(HomeJobFeedType.EXCLUSIVE_JOBS, filter)
        refresh()
    }

    /**
     * Continues after the groups already loaded. The offset is the current group count.
     */
    fun loadNextPage() {
        fetchMandatoryPoolGroups(false)
    }

    fun sendTrackingEvent(trackingEvent: ZenTrackingEvent) {
        zenTrackingRepository.addEvent(trackingEvent)
    }

    /**
     * A call made while the request is Loading is dropped, not queued, so a refresh sent during a
     * page load does nothing.
     */
    private fun fetchMandatoryPoolGroups(shouldRefresh: Boolean) = withState { state ->
        if (state.mandatoryPoolGroupsRequest is Loading) return@withState

        val groupsCount = state.mandatoryPoolGroupData?.filterIsInstance<FeedItemOfferGroup>()
        // groupsCount holds only group items, so the locked jobs item never counts toward the
        // offset. A next page with 20 groups shown starts at 20.
        val fetchFrom = if (shouldRefresh) 0 else groupsCount?.size
        // On refresh the reload covers at least the groups already shown, so the list does not
        // shrink. With 23 shown, the limit is 23. With 5 shown or none, it is 10.
        val limit =
                if (shouldRefresh && !groupsCount.isNullOrEmpty() && groupsCount.size >= ITEMS_PER_PAGE) {
                    groupsCount.size
                } else {
                    ITEMS_PER_PAGE
                }

        // execute reports Loading first and then Success or Fail, and the reducer sees each one.
        suspend {
            fetchGroups(fetchFrom, limit)
        }.execute(ioDispatcher) { result ->
            reduceGroupsState(shouldRefresh, groupsCount, result)
        }
    }

    /**
     * The pool page and the locked jobs are zipped into one awaited result. An error from either
     * source makes await throw, and execute turns that into Fail.
     */
    private suspend fun fetchGroups(
            groupCreatedAt: Int?,
            limit: Int
    ): MandatoryPoolJobFeedData {
        val data =
                offerFeedRepository.fetchPoolOfferGroups(groupCreatedAt, limit)
        val jobs = additionalJobsInteractor.getLockedJobs()

        return data.zipWith(jobs) { feed, lockedJobs ->
            MandatoryPoolJobFeedData(feed, lockedJobs)
        }.await()
    }

    private fun MandatoryPoolJobFeedViewState.reduceGroupsState(
            reset: Boolean,
            feed: List<FeedItemOfferGroup>?,
            partialState: Async<MandatoryPoolJobFeedData>
    ): MandatoryPoolJobFeedViewState {
        // Fail clears showLoading. Loading sets it only when reset, so a next-page load does not
        // raise it.
        return when (partialState) {
            is Success -> {
                val result = partialState()
                var data = result?.feed
                if (!reset) {
                    // Append the new page to the groups already shown, dropping duplicate groups
                    val groups = feed?.toMutableList() ?: mutableListOf()
                    if (data != null) {
                        groups.addAll(data.data!!.map { FeedItemOfferGroup(it) })
                    }
                    // distinctBy keeps the first copy of each groupId, so a group already shown
                    // wins over a repeat in the new page. The total still comes from the new
                    // response.
                    data = data?.copy(data = groups.map { (group) -> group }.distinctBy { it.groupId })
                }
                val offerGroups = data?.data
                val groupsSize = offerGroups?.size ?: 0
                // With total 25 and 20 merged groups, hasMore is true. With no group list it is
                // false.
                val hasMore = offerGroups != null && (data?.total ?: 0) > groupsSize
                val hasGroups = !offerGroups.isNullOrEmpty()
                val activeFilter = offerFilterRepository.getActiveFilter(HomeJobFeedType.EXCLUSIVE_JOBS)
                // Filters stay visible on an empty result while a filter is active, so the user
                // can still clear it.
                val showFilters = !offerGroups.isNullOrEmpty() || activeFilter != null
                // Caches the whole merged list, not only the page just fetched.
                offerGroupLocalDataSource.cacheGroups(offerGroups, OfferSection.MANDATORY_POOL)
                val lockedJobs = LockedJobs(result?.lockedJobs ?: emptyList())
                // items is null when the response has no feed, and then no locked jobs item is
                // added.
                val items = data?.data?.map { FeedItemOfferGroup(it) }?.toMutableList<FeedItemData>()
                // The locked jobs item goes after the first two groups, or at the end of a shorter list
                if ((items?.size ?: 0) <= 2) {
                    items?.add(lockedJobs)
                } else {
                    // With five groups, the locked jobs item becomes the third entry.
                    items?.add(2, lockedJobs)
                }
                // Positional arguments follow the state constructor's order. The two empty flags
                // split by whether a filter is active, and hasActiveFilter is read again from the
                // repository.
                copy(
                        partialState,
                        items,
                        hasMore,
                        !hasGroups && !hasActiveFilter(),
                        hasActiveFilter() && !hasGroups,
                        false,
                        data?.total ?: 0,
                        showFilters,
                        activeFilter
                )
            }
            is Fail -> copy(mandatoryPoolGroupsRequest = partialState, showLoading = false)
            is Loading -> copy(mandatoryPoolGroupsRequest = partialState, showLoading = reset)
            else -> copy(mandatoryPoolGroupsRequest = partialState)
        }
    }

    /**
     * Pairs one pool page with the locked jobs fetched alongside it. The feed may be null, but the
     * job list is never null.
     */
    data class MandatoryPoolJobFeedData(
            val feed: OfferGroupData.PoolOfferGroupData?,
            val lockedJobs: List<Offer>
    )

}
