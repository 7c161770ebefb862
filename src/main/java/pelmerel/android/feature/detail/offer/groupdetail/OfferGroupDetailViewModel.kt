/*
 * Holds the detail screen's state. The companion builds the first state from the fragment's nav
 * args, and `init` then fills in the group and section from `OfferGroupCache` synchronously. The
 * two tracking methods log next and close clicks against the single-pool screen, and the fragment
 * calls them before navigating or going back.
 */
package pelmerel.android.feature.detail.offer.groupdetail

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailCloseClickEvent
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailNextClickEvent
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailScreenBase
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.local.OfferGroupCache

class OfferGroupDetailViewModel @AssistedInject constructor(
    @Assisted private val initialState: OfferGroupDetailViewState,
    private val offerGroupLocalDataSource: OfferGroupCache,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel<OfferGroupDetailViewState>(initialState) {

    init {
        loadOfferGroup()
    }

    /**
     * When the cache has no group for `groupId`, both fields are set back to null, and the
     * fragment then draws nothing.
     */
    fun loadOfferGroup() = withState { state ->
        val group = offerGroupLocalDataSource.getGroup(state.groupId)
        setState {
            copy(
                offerGroup = group?.offerGroup,
                offerSection = group?.offerSection,
            )
        }
    }

    fun trackOfferGroupOpened() {
        trackingManager.track(
            PoolDetailNextClickEvent(
                PoolDetailScreenBase.PoolDetailSingleScreen
            )
        )
    }

    fun trackOfferClick() {
        trackingManager.track(
            PoolDetailCloseClickEvent(
                PoolDetailScreenBase.PoolDetailSingleScreen
            )
        )
    }

    @AssistedFactory
    interface ViewModelAssistedFactory :
        AssistedViewModelFactory<OfferGroupDetailViewModel, OfferGroupDetailViewState>

    companion object :
        PelmerelViewModelFactory<OfferGroupDetailViewModel, OfferGroupDetailViewState>(OfferGroupDetailViewModel::class.java) {

        override fun initialState(viewModelContext: ViewModelContext): OfferGroupDetailViewState? {
            // The cast requires the view model to be created from an `OfferGroupDetailFragment`
            // context; any other context throws `ClassCastException`.
            return ((viewModelContext as FragmentViewModelContext).fragment<OfferGroupDetailFragment>().navArgs).let { navArgs ->
                OfferGroupDetailViewState(
                    groupId = navArgs.groupId,
                    positionInFeed = navArgs.positionInFeed,
                    numberOfOffersAvailable = navArgs.numberOfOffersAvailable,
                )
            }
        }
    }
}
