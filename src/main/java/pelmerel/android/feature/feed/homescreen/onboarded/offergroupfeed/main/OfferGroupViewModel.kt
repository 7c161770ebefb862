/*
 * Keeps the state of a screen for one offer group split into locations, seeded from navigation
 * arguments. Construction empties the offers repository, and loadLocations then fetches the
 * group's locations and offer total on the IO scheduler and folds each request stage into state.
 * The continue button follows the bulk-apply flag until offers are selected, at which point it
 * shows CONTINUE.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import java.util.Locale
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedBulkApplyClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedDistrictsClickEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedDistrictsViewEvent
import pelmerel.android.analytics.event.funnel.poolfeed.PoolFeedScreenBase
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.OffersRepository
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI

class OfferGroupViewModel @AssistedInject constructor(
    @Assisted initialState: OfferGroupViewState,
    private val offerGroupRepository: OffersRepository,
    private val trackingManager: AnalyticsTracker,
    private val ioScheduler: Scheduler
) : BaseViewModel<OfferGroupViewState>(initialState) {

    init {
        // Runs once per view model instance, before any load, so the repository's offers are
        // emptied before this screen fetches anything.
        offerGroupRepository.clearOffers()
    }

    private val initialStateSnapshot = initialState

    fun loadLocations() = withState {
        // The group id comes from the state at call time. The request runs on ioScheduler, and
        // execute feeds every Async stage back through the reducer below.
        offerGroupRepository.getGroupOfferIds(it.groupId)
            .subscribeOn(ioScheduler)
            .execute { async ->
                if (async is Success) {
                    val (locations, totalNumberOfOffers) = async.invoke()
                    // Identity fields are copied from the state captured when loadLocations was
                    // called. For example, two locations with a total of 0 offers set both
                    // showDistrictTab and emptyState to true, while a single location hides the
                    // tab.
                    copy(
                        locationsRequest = async,
                        locations = locations,
                        groupId = it.groupId,
                        groupName = it.groupName,
                        supportsBulkApply = it.supportsBulkApply,
                        offerSection = it.offerSection,
                        showDistrictTab = locations.size > 1,
                        emptyState = totalNumberOfOffers == 0,
                        totalNumberOfOffers = totalNumberOfOffers,
                        continueButtonStatus = this.continueButtonStatus
                    )
                } else {
                    // Loading and Fail replace only the request, so any locations already in state
                    // are kept.
                    copy(locationsRequest = async)
                }
            }
    }

    /**
     * Lowercases each location and capitalizes its first character with the default locale,
     * e.g. "NEUKÖLLN" -> "Neukölln".
     */
    @Suppress("DEPRECATION")
    fun normalizeLocations(list: List<String>): List<String> =
        list.map { it.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()) }

    /**
     * Restores the status implied by the bulk-apply flag and clears the selection to an empty
     * list. For example, the status becomes REQUIRE_BULK_APPLY when bulk apply is supported.
     */
    fun refreshContinueButtonStatus() = withState { state ->
        setState {
            copy(
                continueButtonStatus = continueButtonStatus(state.supportsBulkApply),
                selectedOffers = emptyList()
            )
        }
    }

    fun selectOffers(selectedOffers: List<OfferInfoUI>?) = withState {
        // Any non-empty selection shows CONTINUE. Null or an empty list falls back to
        // REQUIRE_BULK_APPLY or HIDE according to the bulk-apply flag, and a null selection is
        // stored as is.
        val continueButtonStatus = if (!selectedOffers.isNullOrEmpty()) {
            ContinueButtonStatus.CONTINUE
        } else {
            continueButtonStatus(it.supportsBulkApply)
        }
        setState {
            copy(
                continueButtonStatus = continueButtonStatus,
                selectedOffers = selectedOffers
            )
        }
    }

    /**
     * Only the request goes back to Uninitialized; locations and the derived flags keep their last
     * values.
     */
    fun resetLocations() = setState { copy(locationsRequest = Uninitialized) }

    fun trackBulkApplyClick() {
        trackingManager.track(PoolFeedBulkApplyClickEvent(PoolFeedScreenBase.PoolFeedBulkScreen))
    }

    fun trackDistrictsView() {
        trackingManager.track(PoolFeedDistrictsViewEvent(PoolFeedScreenBase.PoolFeedScreen))
    }

    fun trackDistrictsClick() {
        trackingManager.track(PoolFeedDistrictsClickEvent(PoolFeedScreenBase.PoolFeedScreen))
    }

    companion object : PelmerelViewModelFactory<OfferGroupViewModel, OfferGroupViewState>(OfferGroupViewModel::class.java) {

        override fun initialState(viewModelContext: ViewModelContext): OfferGroupViewState? {
            // Assumes the view model is created in a fragment context owned by an
            // OfferGroupFragment; any other context fails the cast.
            val args = (viewModelContext as FragmentViewModelContext).fragment<OfferGroupFragment>().navArgs
            with(args) {
                val continueButtonStatus = continueButtonStatus(supportsBulkApply)
                return OfferGroupViewState(
                    groupId = groupId,
                    groupName = groupName,
                    supportsBulkApply = supportsBulkApply,
                    offerSection = section,
                    continueButtonStatus = continueButtonStatus,
                    positionInFeed = positionInFeed,
                    numberOfOffersAvailable = numberOfOffersAvailable
                )
            }
        }

        /**
         * Shared by initialState, refreshContinueButtonStatus and selectOffers, so the status for
         * no selection is decided in one place.
         */
        fun continueButtonStatus(supportsBulkApply: Boolean): ContinueButtonStatus =
            if (supportsBulkApply) ContinueButtonStatus.REQUIRE_BULK_APPLY else ContinueButtonStatus.HIDE
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<OfferGroupViewModel, OfferGroupViewState>
}
