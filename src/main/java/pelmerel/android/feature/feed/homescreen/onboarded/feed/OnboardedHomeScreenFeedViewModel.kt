/*
 * Drives the onboarded home screen feed: it loads five data sources in parallel, turns the results
 * into a single Mavericks view state, and decides which job feed sections to show. When a user who
 * is not yet onboarded gets an empty offer list, the feed enters a matching state. In that state a
 * 6-second timer repeatedly reloads the feed until offers arrive, a matching-end event comes in,
 * or the view model is cleared. Event bus messages can resume or end matching. Separate calls save
 * search settings and job feed filters through the repositories.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

import javax.inject.Inject
import javax.inject.Named
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.OfferFeedRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.feature.feed.homescreen.onboarded.FeedLoadState
import pelmerel.android.feature.feed.homescreen.onboarded.OnboardedFlag
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.model.service.LoyaltyCertificateData
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.service.servicebase.request.mapOfferDataToNotificationSettingsRequest
import pelmerel.android.service.servicebase.request.toJobType
import pelmerel.android.service.servicebase.response.HomeOffersResponse

class OnboardedHomeScreenFeedViewModel @Inject constructor(
    private val talentExperienceRepository: TalentSettingsRepository,
    private val offerFeedRepository: OfferFeedRepository,
    private val offerRepository: OfferRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    @Named("certificateRedBadgeShown") private val certificatesMessageClickedPref: Preference<Boolean>,
    @Named("streakCompletedClickedFlag") private val sideJobbersCampaignMessageClickedPref: Preference<Boolean>,
    private val rxBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher,
    private val matchingTimerScheduler: Scheduler
) : MavericksViewModel<OnboardedHomeScreenFeedViewState>(OnboardedHomeScreenFeedViewState()) {

    /**
     * Holds the one pending matching timer subscription. startMatchingTimer always disposes the
     * previous one first, so two timeouts never run at once.
     */
    private var matchingTimer: Disposable? = null

    init {
        viewModelScope.launch {
            // collectLatest would cancel unfinished handling when a new event arrives, but
            // handleEvent does not suspend, so each event is handled in full.
            rxBus.events.collectLatest { handleEvent(it) }
        }
    }

    /**
     * The timer restarts only if the state is already MATCHING, and setState writes that same
     * status back. In any other state the call does nothing.
     */
    fun resumeMatching() = withState { state ->
        if (state.dataStatus == FeedLoadState.MATCHING) {
            startMatchingTimer()

            setState { copy(dataStatus = FeedLoadState.MATCHING) }
        }
    }

    private fun cancelMatchingTimer() {
        matchingTimer?.dispose()
        matchingTimer = null
    }

    /**
     * The dataStatus argument is used only on failure, where it becomes the state's status. On
     * success the status is recomputed from the loaded data.
     */
    private fun fetchOnboardedFeedData(dataStatus: FeedLoadState) {
        suspend { loadFeedData() }.execute(ioDispatcher) { feedAsync ->
            when (feedAsync) {
                is Success -> {
                    val results = feedAsync.invoke()
                    // Each result is read by its position in loadFeedData's awaitAll list.
                    // Reordering those calls would break these casts. An empty Optional becomes
                    // null here.
                    val certificates = (results.first() as Optional<List<LoyaltyCertificateData>>).orElseGet { null }
                    val offers = (results[1] as HomeOffersResponse).offers
                    val result = results[2] as StatusResult
                    val notificationSettings =
                        (results[3] as Optional<List<NotificationSettingSearchData>>).orElseGet { null }
                    // Bonuses fall back to an empty list, so a failed bonus request simply hides
                    // the side jobbers bonus.
                    val bonuses = (results[4] as Optional<List<LoyaltyBonusData>>).orElseGet { emptyList() }

                    val showCertificatesMessage = !certificates.isNullOrEmpty() && !certificatesMessageClickedPref.get()
                    val hasSideJobbersStreak =
                        bonuses?.firstOrNull { it.type == CampaignType.SIDE_JOBBERS_STREAK } != null
                    // The warning needs a successful status whose flags say payroll is required
                    // and not provided. Null flags or a failed status show no warning.
                    val showPayrollWarning = result is StatusResult.Success &&
                        result.status.flags?.payrollProvided == false &&
                        result.status.flags?.payrollRequired == true

                    val jobFeedSections = buildJobFeedSections(result, offers)
                    // Example: on a first load with no offers and onboarded still false, the state
                    // becomes MATCHING and the timer starts. The flag is then set to true, so the
                    // load after the timeout yields LOADED_DATA even if offers are still empty.
                    val status = if (offers.isNullOrEmpty() && !OnboardedFlag.onboarded) {
                        startMatchingTimer()
                        FeedLoadState.MATCHING
                    } else {
                        FeedLoadState.LOADED_DATA
                    }

                    // This is set after every successful load, so matching can only begin on the
                    // first success of the process-wide flag.
                    OnboardedFlag.onboarded = true

                    copy(
                        homeFeedRequestsAsync = feedAsync,
                        dataStatus = status,
                        showCertificatesMessage = showCertificatesMessage,
                        jobFeedSections = jobFeedSections,
                        initialJobFeedSectionIndex = findSectionIndex(jobFeedSections, status),
                        showPayrollWarning = showPayrollWarning,
                        showNotificationCenter = notificationSettings != null,
                        showSideJobbersBonus = hasSideJobbersStreak && !sideJobbersCampaignMessageClickedPref.get()
                    )
                }
                is Fail -> copy(
                    homeFeedRequestsAsync = feedAsync,
                    dataStatus = dataStatus
                )
                else -> copy(
                    homeFeedRequestsAsync = feedAsync
                )
            }
        }
    }

    /**
     * The five requests run at the same time. Certificate and bonus errors are turned into empty
     * Optionals. An error from offers, status or search settings fails the whole awaitAll, and
     * execute then reports Fail.
     */
    private suspend fun loadFeedData(): List<Any?> {
        return coroutineScope {
            awaitAll(
                async {
                    talentExperienceRepository.getLoyaltyCertificateList()
                        .onErrorReturn { Optional.empty<List<LoyaltyCertificateData>>() }
                        .await()
                },
                async { offerRepository.fetchHomeOffers(0, 1).await() },
                async { statusCacheDataSource.observeStatus().await() },
                async { talentExperienceRepository.getSearchSettings().await() },
                async {
                    talentExperienceRepository.getLoyaltyBonuses()
                        .onErrorReturn { Optional.empty<List<LoyaltyBonusData>>() }
                        .await()
                }
            )
        }
    }

    /**
     * Sections are built in this order: EXCLUSIVE_JOBS only when a pool group exists with total
     * above zero, then SHORT_TERM and TRAINING, then LONG_TERM only for students. Example: a
     * non-student with a pool total of 3 gets [EXCLUSIVE_JOBS, SHORT_TERM, TRAINING].
     */
    private fun buildJobFeedSections(
        statusResult: StatusResult,
        offerGroups: List<OfferGroupData<*>>
    ): List<HomeJobFeedType> = mutableListOf<HomeJobFeedType>().apply {
        (offerGroups.firstOrNull { it is OfferGroupData.PoolOfferGroupData } as? OfferGroupData.PoolOfferGroupData)
            ?.takeIf { it.total > 0 }
            ?.also {
                add(HomeJobFeedType.EXCLUSIVE_JOBS)
                // As a side effect, this stores the group id of the pool group's first offer, or
                // null if it has no data.
                setState { copy(poolOffersGroupId = it.data?.firstOrNull()?.groupId) }
            }

        add(HomeJobFeedType.SHORT_TERM)
        add(HomeJobFeedType.TRAINING)

        if (statusResult is StatusResult.Success &&
            statusResult.status.talentType == TalentType.STUDENT
        ) {
            add(HomeJobFeedType.LONG_TERM)
        }
    }

    /**
     * Returns -1 when the state is not LOADED_DATA. It also returns -1 when the stored feed type
     * is not in the list, for example LONG_TERM for a non-student.
     */
    private fun findSectionIndex(allJobFeedSections: List<HomeJobFeedType>, dataStatus: FeedLoadState): Int =
        if (dataStatus == FeedLoadState.LOADED_DATA) {
            allJobFeedSections.indexOf(offerFeedRepository.getHomeJobFeedType())
        } else {
            -1
        }

    private fun startMatchingTimer() {
        cancelMatchingTimer()
        // This is a one-shot timer on the injected scheduler, so tests can supply a controllable
        // scheduler.
        matchingTimer = Observable.timer(6L, TimeUnit.SECONDS, matchingTimerScheduler)
            .subscribe { onMatchingTimeout(it) }
    }

    private fun onMatchingTimeout(l: Long) {
        cancelMatchingTimer()

        // Passing MATCHING keeps the screen in the matching state if this reload fails.
        fetchOnboardedFeedData(FeedLoadState.MATCHING)
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.ResumeMatching -> resumeMatching()
            is Event.EndOfferMatchEvent -> {
                cancelMatchingTimer()

                refreshOnLoadingOrMatching()
            }
            else -> Unit
        }
    }

    fun refreshFeedState() {
        // The chosen status is kept only if the fetch fails. After onboarding, that status is
        // LOADING.
        fetchOnboardedFeedData(
            if (OnboardedFlag.onboarded) FeedLoadState.LOADING else FeedLoadState.MATCHING
        )
    }

    private fun refreshOnLoadingOrMatching() = withState { state: OnboardedHomeScreenFeedViewState ->
        when (state.dataStatus) {
            FeedLoadState.LOADING,
            FeedLoadState.MATCHING -> refreshFeedState()
            else -> Unit
        }
    }

    /**
     * Clears the last save-search result so the same outcome is not handled twice.
     */
    fun clearRequestState() = setState {
        copy(saveSearchRequestsAsync = Uninitialized, saveSearchSuccessfully = false)
    }

    fun resetOfferFilters() {
        offerFeedRepository.resetOfferFilters()
    }

    /**
     * Resets the index to -1 after the initial section has been shown, so the jump to it happens
     * once per load.
     */
    fun onInitialSectionShown() = setState {
        copy(initialJobFeedSectionIndex = -1)
    }

    fun clearOfferState() = setState {
        copy(homeFeedRequestsAsync = Uninitialized)
    }

    fun setCertificatesMessageClicked() =
        certificatesMessageClickedPref.set(true)

    fun setSideJobbersMessageClicked() =
        sideJobbersCampaignMessageClickedPref.set(true)

    /**
     * Disposing here stops a pending timeout from starting a fetch after the view model is gone.
     */
    override fun onCleared() {
        cancelMatchingTimer()
        super.onCleared()
    }

    private suspend fun requestSaveSearchSetting(type: HomeJobFeedType, name: String, groupId: String): Optional<NotificationSettingSearchData> {
        // Feed types with no job type mapping are saved as REGULAR_SHORT_TERM. A missing active
        // filter means the request has no company filters.
        val jobType = type.toJobType() ?: JobType.REGULAR_SHORT_TERM
        val data = offerFeedRepository.getOfferFilterData(type)
        val activeJobFeedFilter = offerFeedRepository.getActiveJobFeedFilter(type)
        val companyFilters = activeJobFeedFilter?.companyFilters ?: listOf()

        val notificationSettingsRequest =
            data.mapOfferDataToNotificationSettingsRequest(name, groupId, companyFilters, jobType)

        return talentExperienceRepository.saveSearchSetting(notificationSettingsRequest).await()
    }

    fun saveSearchSetting(name: String, type: HomeJobFeedType, groupId: String) {
        suspend { requestSaveSearchSetting(type, name, groupId) }.execute(ioDispatcher) {
            if (it is Success) {
                val notificationSettings = it.invoke()
                copy(
                    saveSearchRequestsAsync = it,
                    saveSearchSuccessfully = notificationSettings.isPresent && notificationSettings != Optional.empty<NotificationSettingSearchData>()
                )
            } else {
                copy(saveSearchRequestsAsync = it)
            }
        }
    }

    /**
     * Reuses the stored filter for this feed type, or a new default one, and turns off
     * shouldSaveFilter. apply changes the stored object in place before it is written back.
     */
    fun updateJobFeedFilter(jobFeedType: HomeJobFeedType) =
        offerFeedRepository.setActiveJobFeedFilter(
            (offerFeedRepository.getActiveJobFeedFilter(jobFeedType) ?: ActiveJobFeedFilter())
                .let {
                    it.apply {
                        shouldSaveFilter = false
                    }
                },
            jobFeedType
        )

    /**
     * Provides the Mavericks factory that creates this view model with its injected dependencies.
     */
    companion object : PelmerelViewModelFactory<OnboardedHomeScreenFeedViewModel, OnboardedHomeScreenFeedViewState>(
        OnboardedHomeScreenFeedViewModel::class.java
    )
}
