/*
 * Keeps the state of a paged feed of training offers and keeps it in step with events from the
 * app's event bus. Every load goes through fetchTrainings: refresh reloads from offset zero,
 * loadMore appends the next page and drops repeated ids, and both do nothing while a request is
 * still Loading. Bus events either remove declined or applied offers from the loaded list or, for
 * the training feed type only, trigger a refresh. The tracking methods look up an offer's position
 * in the current list and send analytics and tracking-repository events, doing nothing when no
 * offer data is loaded.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.training

import javax.inject.Inject
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.training.TrainingCardClickEvent
import pelmerel.android.analytics.event.funnel.training.TrainingNotInterestedClickEvent
import pelmerel.android.analytics.event.funnel.training.TrainingScreen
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
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.OfferCardMetaData
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

class TrainingJobFeedViewModel @Inject constructor(
  private val offerFilterRepository: FilterRepository,
  private val offerFeedRepository: OfferFeedRepository,
  private val trackingManager: AnalyticsTracker,
  private val zenTrackingRepository: TrackingRepository,
  private val rxBus: EventBus,
  private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<TrainingJobFeedViewState>(TrainingJobFeedViewState()) {

  init {
    // The bus subscription lives as long as viewModelScope and passes every event to onEvent.
    viewModelScope.launch {
      rxBus.events.collectLatest { onEvent(it) }
    }

    // The first load starts at construction, so the screen does not have to request it.
    refresh()
  }

  /**
   * The filter is stored under the TRAINING feed type before refresh, and refresh reloads from
   * offset zero instead of appending to the old list.
   */
  fun saveFilter(filter: Filter) {
    offerFilterRepository.setFilter(HomeJobFeedType.TRAINING, filter)
    refresh()
  }

  /**
   * Returns null when there is no group data or its list is null. indexOfFirst gives -1 when the
   * id is not loaded, and that -1 is still returned. The arguments are, in order, the index, the
   * loaded count and the total from the data. Example: an id third in a list of 5 with a total of
   * 40 gives (2, 5, 40).
   */
  fun findOfferMetaData(offerId: String, offerData: OfferGroupData.GeneralOfferGroupData?): OfferCardMetaData? {
    if (offerData == null) {
      return null
    }
    val jobs: List<Offer> = offerData.data ?: return null
    val index = jobs.indexOfFirst { it.id == offerId }
    return OfferCardMetaData(index, jobs.size, offerData.total)
  }

  fun onEvent(event: Event) {
    when (event) {
      is Event.OfferDeclinedEvent -> removeOffers(listOf(event.offerId))
      is Event.OffersAppliedEvent -> removeOffers(event.offerIds)
      is Event.RefreshOfferFeedEvent -> {
        // Refresh events for other feed types are ignored.
        if (event.feedType == HomeJobFeedType.TRAINING) {
          refresh()
        }
      }
      else -> Unit
    }
  }

  fun trackFeedOpened() {
    val eventPayload = ZenTrackingEventPayload.JobFeedOpenedEventPayload(HomeJobFeedType.TRAINING.pageKey)
    val zenTrackingEvent = ZenTrackingEvent(eventType = ZenTrackingEventType.JOB_FEED_OPENED.value, payload = eventPayload)
    zenTrackingRepository.addEvent(zenTrackingEvent)
  }

  /**
   * Same flow as saveFilter, but it goes through the repository's saveFilter instead of setFilter.
   */
  fun clearFilter(filter: Filter) {
    offerFilterRepository.saveFilter(HomeJobFeedType.TRAINING, filter)
    refresh()
  }

  /**
   * Only offers whose id is in offerIds are dropped. The total is copied unchanged, so canLoadMore
   * keeps its last value.
   */
  fun removeOffers(offerIds: List<String>) {
    withState { state ->
      val removedOffers = state.trainingsData?.data?.filter { it.id in offerIds }
      // If nothing matches or no data is loaded, no state is set.
      if (removedOffers.isNullOrEmpty()) {
        return@withState
      }
      val newData = state.trainingsData?.data?.toMutableList()
      newData?.removeAll(removedOffers)
      val newTrainingsData = state.trainingsData?.copy(data = newData)
      setState { copy(trainingsData = newTrainingsData) }
    }
  }

  /**
   * Sends two analytics events for one tap, both using the same position and total.
   */
  fun trackOfferTapped(offerId: String) {
    withState { state ->
      val offerMetaData = findOfferMetaData(offerId, state.trainingsData) ?: return@withState
      trackingManager.track(
        TrainingCardClickEvent(
          TrainingScreen.TrainingOfferCard(
            index = offerMetaData.positionInFeed,
            total = offerMetaData.remoteTotal,
            locallyFetched = offerMetaData.localTotal
          )
        )
      )

      trackingManager.track(
        JobEvent.JobCardTapped(
          JobCard.TrainingCard(
            jobUUIDParameter = offerId,
            positionInFeedParameter = offerMetaData.positionInFeed,
            offersTotalParameter = offerMetaData.remoteTotal
          )
        )
      )
    }
  }

  fun trackOfferSkipped(offerId: String) {
    withState { state ->
      val offerMetaData = findOfferMetaData(offerId, state.trainingsData) ?: return@withState
      trackingManager.track(
        TrainingNotInterestedClickEvent(
          TrainingScreen.TrainingOfferCard(
            index = offerMetaData.positionInFeed,
            total = offerMetaData.remoteTotal,
            locallyFetched = offerMetaData.localTotal
          )
        )
      )
    }
  }

  /**
   * The lookup uses jobId, but the tracking-repository payload carries jobMatchUuid.
   */
  fun trackOfferSeen(uiOffer: UIOffer) {
    withState { state ->
      val offerMetaData = findOfferMetaData(uiOffer.jobId, state.trainingsData) ?: return@withState
      trackingManager.track(
        TrainingScreen.TrainingOfferCard(
          index = offerMetaData.positionInFeed,
          total = offerMetaData.remoteTotal,
          locallyFetched = offerMetaData.localTotal
        )
      )
      trackingManager.track(
        OfferSeenEvent(
          screenName = FeedScreen.SCREEN_TRAINING_FEED.tag,
          jobType = JobTypeTag.JOB_TYPE_TRAINING.tag,
          offerSeenEventParams = uiOffer.toAnalyticsEvent(offerMetaData.positionInFeed)
        )
      )

      val eventPayload = ZenTrackingEventPayload.OfferSeenInFeedEventPayload(
        offerId = uiOffer.jobMatchUuid,
        positionInFeed = offerMetaData.positionInFeed,
        jobFeed = HomeJobFeedType.TRAINING.pageKey
      )
      val zenTrackingEvent = ZenTrackingEvent(eventType = ZenTrackingEventType.OFFER_SEEN.value, payload = eventPayload)
      zenTrackingRepository.addEvent(zenTrackingEvent)
    }
  }

  private fun fetchTrainings(reset: Boolean) {
    withState { state ->
      if (state.trainingsRequest is Loading) {
        return@withState
      }
      val currentOffers = state.trainingsData?.data
      // On an append with no data loaded, skip is null.
      val skip = if (reset) 0 else currentOffers?.size
      // A reset keeps the current list length when it is at least one page. With 25 loaded, the
      // limit is 25. With 4 loaded or none, the limit is DEFAULT_PAGE_SIZE.
      val limit = if (reset && !currentOffers.isNullOrEmpty() && currentOffers.size >= DEFAULT_PAGE_SIZE) {
        currentOffers.size
      } else {
        DEFAULT_PAGE_SIZE
      }
      // execute runs the request on ioDispatcher and turns each Loading, Fail or Success result
      // into a state update. The full-screen loading flag is set only for resets.
      suspend {
        offerFeedRepository.getGeneralOffersBySection(
          section = OfferSection.TRAINING,
          offset = skip,
          max = limit
        ).await()
      }.execute(ioDispatcher) { async ->
        when (async) {
          is Loading -> copy(trainingsRequest = async, showLoading = reset)
          is Fail -> copy(trainingsRequest = async, showLoading = false)
          is Success -> {
            // Clear duplicates in case of an incremental update
            val newTrainings = if (reset) {
              async.invoke()
            } else {
              // Builds a new list from the offers captured when the fetch began and adds the new
              // page. distinctBy keeps the first occurrence of each id, so an already loaded offer
              // keeps its place.
              async.invoke()?.let { newData ->
                val result = ArrayList<Offer>(currentOffers ?: ArrayList()).apply {
                  addAll(newData.data!!)
                }
                newData.copy(data = result.distinctBy { it.id })
              }
            }
            // More pages exist while the total is greater than the loaded count. With a total of
            // 40 and 20 loaded, this is true. Null data gives false.
            val canLoadMore = newTrainings?.data?.let {
              newTrainings.total > it.size
            } ?: false
            // The filters section is shown when offers exist or a filter is active, so it stays
            // visible when an active filter leaves the list empty.
            val filter: ActiveJobFeedFilter? = offerFilterRepository.getActiveFilter(HomeJobFeedType.TRAINING)
            copy(
              trainingsRequest = async,
              trainingsData = newTrainings,
              canLoadMore = canLoadMore,
              showLoading = false,
              showFiltersSection = !newTrainings?.data.isNullOrEmpty() || filter != null,
              activeFilter = filter
            )
          }
          else -> copy(trainingsRequest = async)
        }
      }
    }
  }

  /**
   * Appends the next page, starting at the current list size.
   */
  fun loadMore() = fetchTrainings(false)

  /**
   * Replaces the list, starting from offset zero.
   */
  fun refresh() = fetchTrainings(true)

  companion object : PelmerelViewModelFactory<TrainingJobFeedViewModel, TrainingJobFeedViewState>(
    TrainingJobFeedViewModel::class.java
  ) {
    // Page size for the first load and for each loadMore.
    private const val DEFAULT_PAGE_SIZE = 10
  }
}
