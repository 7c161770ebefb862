/*
 * Drives the offer filter screen. It holds the user's company, category, date and location picks
 * in Mavericks state, and after each change asks the filter repository which options and how many
 * offers remain under that combination. Loading starts from refreshFilterState, which either
 * fetches the full option lists for the feed's section or reapplies the current picks; the onAsync
 * hooks registered in init then turn a successful full load or reset check into a filtered fetch.
 * Filtered fetches all run through fetchFiltersBySelectedFilters, which keeps one pendingJob and
 * cancels the previous one. applyFilters persists the selection and resetJobFilters checks sync,
 * and both broadcast a feed refresh on success.
 */
package pelmerel.android.feature.offerfilter.filters

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.Optional
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen
import pelmerel.android.analytics.event.funnel.jobfilters.category.CategoryDisableClick
import pelmerel.android.analytics.event.funnel.jobfilters.category.CategoryEnableClick
import pelmerel.android.analytics.event.funnel.jobfilters.company.CompanyDisableClick
import pelmerel.android.analytics.event.funnel.jobfilters.company.CompanyEnableClick
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateCustomDisableClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateCustomEnableClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateTodayDisableClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateTodayEnableClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateTomorrowDisableClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.date.JobFiltersDateTomorrowEnableClickEvent
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.enums.CompanyFilterType
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.mapJobFeedTypeToSection
import pelmerel.android.model.local.ActiveJobFeedFilter
import pelmerel.android.model.local.OfferFilterData
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.offerfilter.DateFilterType
import pelmerel.android.model.service.offerfilter.Filter
import pelmerel.android.model.service.offerfilter.FilterOptions
import pelmerel.android.service.servicebase.request.toJobFilterCompanyUidData
import pelmerel.android.service.servicebase.request.toJobType

/**
 * Built through the assisted factory with a state from the companion's initialState. Repository
 * calls are awaited inside suspend blocks that execute on ioDispatcher, and each result is reduced
 * into an Async field of the state.
 */
class FiltersViewModel @AssistedInject constructor(
  @Assisted private val initialState: FiltersViewState,
  private val talentExperienceRepository: TalentSettingsRepository,
  private val offerFilterRepository: FilterRepository,
  private val trackingManager: AnalyticsTracker,
  private val features: FeatureFlagRepository,
  private val rxBus: EventBus,
  private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<FiltersViewState>(initialState) {

  /**
   * Handle of the latest filtered-options request, replaced by every call to
   * fetchFiltersBySelectedFilters. applyCurrentFilters also reads it, where null means no filtered
   * fetch has started yet.
   */
  private var pendingJob: Job? = null
  /**
   * Subscription created by observeFirebaseFlag and disposed in onCleared.
   */
  private var flagDisposable: Disposable? = null

  /**
   * Registered once for the view model's lifetime. Whenever allFiltersAsync or resetFiltersAsync
   * becomes Success, the handler starts a filtered fetch; other outcomes trigger nothing here.
   */
  init {
    onAsync(FiltersViewState::allFiltersAsync, onSuccess = ::fetchActiveFiltersAfterAllFiltersFetched)
    onAsync(FiltersViewState::resetFiltersAsync, onSuccess = ::fetchFiltersAfterReset)
  }

  /**
   * Adapter used by every toggle and date change, so each edit immediately refetches the available
   * options and offer count for the new combination.
   */
  private fun applyFilterSets(
    selectedCompanySet: Set<Filter.CompanyFilter>,
    selectedCategorySet: Set<Filter.CategoryFilter>,
    selectedDate: Filter.DateFilter?,
    selectedLocationFilter: Filter.LocationFilter?,
  ) {
    fetchFiltersBySelectedFilters(
      selectedCompanySet.toList(),
      selectedCategorySet.toList(),
      selectedDate,
      selectedLocationFilter
    )
  }

  /**
   * A location held directly by the repository wins over the one stored in the feed's active
   * filter; the result is null when neither exists.
   */
  private fun resolveLocationFilter(jobFeedType: HomeJobFeedType): Filter.LocationFilter? {
    val currentActiveFilter = offerFilterRepository.getActiveFilter(jobFeedType)
    return offerFilterRepository.getLocationFilter() ?: currentActiveFilter?.locationFilter
  }

  /**
   * Works on the snapshot captured by withState. The new set is written to state and also passed
   * straight to applyFilterSets together with the other picks from the same snapshot. Membership
   * relies on the filter's equality. Example: with {A, B} selected, tapping B tracks a disable
   * event with B's category key and fetches with {A}.
   */
  fun toggleCategoryFilter(selectedFilter: Filter.CategoryFilter) = withState {
    val newSet = it.selectedCategorySet.toMutableSet()
    when {
      newSet.contains(selectedFilter) -> {
        trackingManager.track(CategoryDisableClick(JobFiltersScreen.JobFiltersMainScreen, selectedFilter.categoryKey))
        newSet.remove(selectedFilter)
      }

      else -> {
        trackingManager.track(CategoryEnableClick(JobFiltersScreen.JobFiltersMainScreen, selectedFilter.categoryKey))
        newSet.add(selectedFilter)
      }
    }
    val nextSet = newSet.toSet()
    setState { copy(selectedCategorySet = nextSet) }
    applyFilterSets(it.selectedCompanySet, nextSet, it.selectedDate, it.selectedLocationFilter)
  }

  /**
   * Same toggle-then-refetch flow as categories, but the analytics events carry the company's uuid
   * instead of a category key.
   */
  fun toggleCompanyFilter(selectedFilter: Filter.CompanyFilter) = withState {
    val newSet = it.selectedCompanySet.toMutableSet()
    when {
      newSet.contains(selectedFilter) -> {
        trackingManager.track(CompanyDisableClick(JobFiltersScreen.JobFiltersMainScreen, selectedFilter.uuid))
        newSet.remove(selectedFilter)
      }

      else -> {
        trackingManager.track(CompanyEnableClick(JobFiltersScreen.JobFiltersMainScreen, selectedFilter.uuid))
        newSet.add(selectedFilter)
      }
    }
    val nextSet = newSet.toSet()
    setState { copy(selectedCompanySet = nextSet) }
    applyFilterSets(nextSet, it.selectedCategorySet, it.selectedDate, it.selectedLocationFilter)
  }

  /**
   * Maps the selected date's type to its enum constant name, and is null when no date is selected
   * or the date has no type. saveSearchSetting sends this value as dateFilterType.
   */
  fun dateFilterTypeName(state: FiltersViewState): String? {
    return state.selectedDate?.dateFilterType?.let {
      when (it) {
        DateFilterType.TODAY -> DateFilterType.TODAY.name
        DateFilterType.TOMORROW -> DateFilterType.TOMORROW.name
        DateFilterType.CUSTOM -> DateFilterType.CUSTOM.name
      }
    }
  }

  /**
   * An analytics event is tracked only when the new filter carries a type, but a filter without
   * one is still stored and fetched. Selecting replaces any previous date without sending a
   * disable event for the old one.
   */
  fun selectDateFilter(newFilter: Filter.DateFilter) = withState {
    newFilter.dateFilterType?.let { dateFilterType ->
      val event = when (dateFilterType) {
        DateFilterType.TODAY -> JobFiltersDateTodayEnableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
        DateFilterType.TOMORROW -> JobFiltersDateTomorrowEnableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
        DateFilterType.CUSTOM -> JobFiltersDateCustomEnableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
      }
      trackingManager.track(event)
    }
    setState { copy(selectedDate = newFilter) }
    applyFilterSets(it.selectedCompanySet, it.selectedCategorySet, newFilter, it.selectedLocationFilter)
  }

  /**
   * Marks the user as having seen the screen, then waits for the feature flags to load. Both
   * success and error end in refreshFilterState, so the screen loads its filters either way.
   */
  fun observeFirebaseFlag() {
    trackingManager.setUserProperty(AnalyticsParam.HAS_SEEN_FILTERS_SCREEN, "true")
    flagDisposable = features.isLoaded().subscribe(
      {
        Timber.i("Filters - Firebase flag update is successful after user property update")
        refreshFilterState()
      },
      {
        Timber.e("Filters - Firebase flag update is failed after user property update")
        refreshFilterState()
      }
    )
  }

  /**
   * Builds a notification search from the current selection. COMPANY-type entries become company
   * ids and FRANCHISE-type entries become franchise names, each sent as null when empty, while
   * category ids are always sent as a list, possibly empty. A feed type with no job type falls
   * back to REGULAR_SHORT_TERM. The result lands in saveSearchRequestsAsync, which resetFilters
   * sets back to Uninitialized.
   */
  fun saveSearchSetting(requestName: String, jobFeedType: HomeJobFeedType, pushEnabled: Boolean) = withState {
    suspend {
      val companyIds = it.selectedCompanySet.filter {
        it.type == CompanyFilterType.COMPANY
      }
      talentExperienceRepository.saveSearchSetting(
        searchSetting = NotificationSettingSearchData(
          null,
          requestName = requestName,
          jobType = jobFeedType.toJobType() ?: JobType.REGULAR_SHORT_TERM,
          companyIds = companyIds.toJobFilterCompanyUidData(false).takeIf { it.isNotEmpty() },
          franchiseNames = it.selectedCompanySet.filter {
            it.type == CompanyFilterType.FRANCHISE
          }.map { filter -> filter.companyName.orEmpty() }.takeIf { it.isNotEmpty() },
          categoryIds = it.selectedCategorySet.map { filter -> filter.categoryKey.orEmpty() },
          startDate = it.selectedDate?.startDate,
          endDate = it.selectedDate?.endDate,
          frequency = "",
          pushEnabled = pushEnabled,
          dateFilterType = dateFilterTypeName(it)
        )
      ).await()
    }.execute(ioDispatcher) {
      copy(saveSearchRequestsAsync = it)
    }
  }

  fun onEvent(filterEvent: FilterEvent) {
    when (filterEvent) {
      FilterEvent.LocationEvent.LocationPermissionGranted -> setState { copy(categoriesCollapsed = !categoriesCollapsed) }
      FilterEvent.LocationEvent.LocationDisabled -> setState { copy(companiesCollapsed = !companiesCollapsed) }
      FilterEvent.LocationEvent.LocationPermissionDenied -> setState { copy(dateCollapsed = !dateCollapsed) }
      FilterEvent.LocationEvent.LocationEnabled -> setState { copy(locationCollapsed = !locationCollapsed) }
      else -> Unit
    }
  }

  /**
   * Calls resetAllFilters on the repository before the base cleanup, then cancels any in-flight
   * filtered fetch and the flag subscription.
   */
  override fun onCleared() {
    offerFilterRepository.resetAllFilters()
    super.onCleared()
    pendingJob?.cancel()
    pendingJob = null
    flagDisposable?.dispose()
    flagDisposable = null
  }

  /**
   * Reacts to a successful full-options load by reapplying either the in-state selection or the
   * stored one.
   */
  private fun fetchActiveFiltersAfterAllFiltersFetched(optional: Optional<FilterOptions>) {
    applyCurrentFilters()
  }

  /**
   * After a successful sync check from resetJobFilters, selections are reloaded from the
   * repository's stored active filter.
   */
  private fun fetchFiltersAfterReset(dummy: Boolean) {
    applyStoredFilters()
  }

  private fun applyCurrentFilters() = withState {
    // There is no active job, apply stored filter options.
    if (pendingJob == null) {
      applyStoredFilters()
      return@withState
    }

    // Once a fetch has run, the in-state selection is kept, but the location is resolved again
    // from the repository, so a location set outside this screen is picked up.
    val locationFilter = resolveLocationFilter(it.jobFeedType)
    applyFilterSets(
      selectedCompanySet = it.selectedCompanySet,
      selectedCategorySet = it.selectedCategorySet,
      selectedDate = it.selectedDate,
      selectedLocationFilter = locationFilter
    )
  }

  /**
   * Loads the unfiltered option lists for the feed's section. allCompaniesToShow and
   * allJobCategoriesToShow are only filled on Success, and refreshFilterState checks them to
   * decide whether this load must run again.
   */
  private fun fetchAllFilters() = withState {
    suspend { offerFilterRepository.getFilterOptionsForSection(it.jobFeedType.mapJobFeedTypeToSection()!!).await() }
      .execute(ioDispatcher) { asyncJob ->
        if (asyncJob is Success<*>) {
          val filterOptions = asyncJob.invoke()?.get()
          copy(
            allFiltersAsync = asyncJob,
            allCompaniesToShow = filterOptions?.companies,
            allJobCategoriesToShow = filterOptions?.jobCategories,
          )
        } else {
          copy(allFiltersAsync = asyncJob)
        }
      }
  }

  /**
   * Ignores the in-state selection and refetches using the feed's persisted active filter. The
   * lists default to empty and date and location to null when nothing is stored. On success the
   * fetch writes these values back as the selection.
   */
  fun applyStoredFilters() = withState {
    val currentActiveFilter = offerFilterRepository.getActiveFilter(it.jobFeedType)
    val companyFilters = currentActiveFilter?.companyFilters ?: listOf()
    val categoryFilters = currentActiveFilter?.categoryFilters ?: listOf()
    fetchFiltersBySelectedFilters(
      companyFilters,
      categoryFilters,
      currentActiveFilter?.dateFilter,
      currentActiveFilter?.locationFilter,
    )
  }

  /**
   * The one entry point for filtered option queries. The selections passed in are written to state
   * only when the request succeeds; while loading or after a failure only activeFiltersAsync
   * changes, so the previous selection stays.
   */
  private fun fetchFiltersBySelectedFilters(
    selectedCompanyFilters: List<Filter.CompanyFilter>,
    selectedCategoryFilters: List<Filter.CategoryFilter>,
    selectedDateFilter: Filter.DateFilter?,
    selectedLocationFilter: Filter.LocationFilter?,
  ) = withState {
    // Cancelling the earlier active request keeps its response from landing after, and
    // overwriting, the results for a newer selection.
    if (pendingJob?.isActive == true) {
      pendingJob?.cancel()
    }
    pendingJob = suspend {
      offerFilterRepository.fetchFilterOptions(
        filterData = OfferFilterData(
          companies = offerFilterRepository.getCompanyFilterValues(
            selectedCompanyFilters,
            CompanyFilterType.COMPANY
          ),
          franchises = offerFilterRepository.getCompanyFilterValues(
            selectedCompanyFilters,
            CompanyFilterType.FRANCHISE
          ),
          jobCategories = selectedCategoryFilters.map { categoryFilter ->
            categoryFilter.categoryKey.orEmpty()
          },
          startDateFrom = selectedDateFilter?.startDate,
          startDateTo = selectedDateFilter?.endDate,
          offerSection = it.jobFeedType.mapJobFeedTypeToSection(),
          location = selectedLocationFilter,
        )
      ).await()
    }.execute(
      dispatcher = ioDispatcher
    ) { asyncActiveFeed ->
      if (asyncActiveFeed is Success<*>) {
        val filterOptions = asyncActiveFeed.invoke()?.get()
        copy(
          activeFiltersAsync = asyncActiveFeed,
          currentFilteredCompaniesToShow = filterOptions?.companies.orEmpty(),
          currentFilteredJobCategoriesToShow = filterOptions?.jobCategories.orEmpty(),
          selectedCompanySet = selectedCompanyFilters.toSet(),
          selectedCategorySet = selectedCategoryFilters.toSet(),
          selectedDate = selectedDateFilter,
          selectedLocationFilter = offerFilterRepository.getLocationFilter() ?: selectedLocationFilter,
          hasAlreadyActiveFilter = offerFilterRepository.isFilterEnabled(it.jobFeedType),
          numberOfActiveOffers = filterOptions?.count,
          showLocationFilterSection = offerFilterRepository.isFilterActive()
        )
      } else {
        copy(activeFiltersAsync = asyncActiveFeed)
      }
    }
  }

  /**
   * Tracks a disable event matching the removed date's type, if it has one, then refetches with no
   * date. A fetch still runs when no date was selected.
   */
  fun clearDateFilter() = withState {
    it.selectedDate?.let { selectedDate ->
      selectedDate.dateFilterType?.let { dateFilterEnum ->
        val event = when (dateFilterEnum) {
          DateFilterType.TODAY -> JobFiltersDateTodayDisableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
          DateFilterType.TOMORROW -> JobFiltersDateTomorrowDisableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
          DateFilterType.CUSTOM -> JobFiltersDateCustomDisableClickEvent(JobFiltersScreen.JobFiltersMainScreen)
        }
        trackingManager.track(event)
      }
    }
    setState { copy(selectedDate = null) }
    applyFilterSets(it.selectedCompanySet, it.selectedCategorySet, null, it.selectedLocationFilter)
  }

  /**
   * Asks the repository whether the feed's filter is synced. On Success it broadcasts a feed
   * refresh, and the init hook then reloads the stored filters; any other outcome is only recorded
   * in resetFiltersAsync.
   */
  fun resetJobFilters() = withState {
    suspend { offerFilterRepository.isFilterSynced(it.jobFeedType).await() }.execute(ioDispatcher) { asyncJob ->
      if (asyncJob is Success<*>) {
        rxBus.send(Event.RefreshOfferFeedEvent(it.jobFeedType))
      }
      copy(resetFiltersAsync = asyncJob)
    }
  }

  /**
   * The full lists are fetched when either one is null or empty; otherwise they are kept and only
   * the filtered view is recomputed. Example: companies loaded but categories empty leads to a
   * full reload of both.
   */
  fun refreshFilterState() = withState {
    if (!it.allCompaniesToShow.isNullOrEmpty() && !it.allJobCategoriesToShow.isNullOrEmpty()) {
      applyCurrentFilters()
    } else {
      fetchAllFilters()
    }
  }

  /**
   * Saves the current selection as the feed's active filter with shouldSaveFilter set. On Success
   * it tells the feed through the event bus to reload.
   */
  fun applyFilters() = withState {
    val activeJobFeedFilter = ActiveJobFeedFilter(
      companyFilters = it.selectedCompanySet.toList(),
      categoryFilters = it.selectedCategorySet.toList(),
      dateFilter = it.selectedDate,
      locationFilter = it.selectedLocationFilter,
      shouldSaveFilter = true
    )
    suspend { offerFilterRepository.applyFilter(it.jobFeedType, activeJobFeedFilter).await() }
      .execute(ioDispatcher) { asyncJob ->
        if (asyncJob is Success<*>) {
          rxBus.send(Event.RefreshOfferFeedEvent(it.jobFeedType))
        }
        copy(applyFiltersAsync = asyncJob)
      }
  }

  /**
   * Clears only the saved-search result; the selections are left unchanged.
   */
  fun resetFilters() {
    setState { copy(saveSearchRequestsAsync = Uninitialized) }
  }

  /**
   * Loading and failure both set the flag to false, so it reads true only after the repository
   * succeeds with true.
   */
  fun isSavedSearchEnabled() = withState {
    suspend { offerFilterRepository.observeFiltersApplied().await() }
      .execute(ioDispatcher) { asyncJob ->
        if (asyncJob is Success<*>) {
          copy(isSavedSearchEnabled = asyncJob.invoke() ?: false)
        } else {
          copy(isSavedSearchEnabled = false)
        }
      }
  }

  /**
   * Lets Dagger create the view model with the initial state supplied at runtime, while the other
   * constructor arguments are injected.
   */
  @AssistedFactory
  interface FiltersViewModelAssistedFactory :
    AssistedViewModelFactory<FiltersViewModel, FiltersViewState>

  companion object FiltersViewModelFactory : PelmerelViewModelFactory<FiltersViewModel, FiltersViewState>(
    FiltersViewModel::class.java
  ) {

    /**
     * Assumes a FragmentViewModelContext whose fragment is a FiltersFragment. Only the feed type
     * comes from its arguments; every other state field keeps its default.
     */
    override fun initialState(viewModelContext: ViewModelContext): FiltersViewState {
      val jobArgs = (viewModelContext as FragmentViewModelContext)
        .fragment<FiltersFragment>()
        .args
      return FiltersViewState(
        jobFeedType = jobArgs.jobFeedType
      )
    }
  }
}
