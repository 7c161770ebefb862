/*
 * Turns an offer group id from the hosting fragment's navigation arguments into a screen to open
 * next. Loading starts when the view model is built. Each Async result of the pool group request
 * is folded into the view state through execute. On success, the group matching groupId supplies
 * the name and a NavigationTarget, and the whole fetched list is cached locally.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.source.local.OfferGroupCache
import pelmerel.android.model.enums.OfferSection

class OfferGroupNavigatorViewModel @AssistedInject constructor(
    @Assisted initialState: OfferGroupNavigatorViewState,
    private val offerRepository: OfferRepository,
    private val offerGroupLocalDataSource: OfferGroupCache,
) : BaseViewModel<OfferGroupNavigatorViewState>(initialState) {

    init {
        loadOfferGroups()
    }

    @AssistedFactory
    interface OfferGroupNavigatorViewModelAssistedFactory :
        AssistedViewModelFactory<OfferGroupNavigatorViewModel, OfferGroupNavigatorViewState>

    fun loadOfferGroups() {
        /**
         * withState reads groupId once, before the request starts; the copy calls below run later,
         * as each result arrives.
         */
        withState { state ->
            offerRepository.getPoolOfferGroup()
                .execute { async ->
                    if (async is Success) {
                        val poolOfferGroup =
                            async().data?.firstOrNull { it.groupId == state.groupId }
                        // A successful response that lacks the requested group is stored as a Fail
                        // holding a bare Throwable, so groupName and nextScreen keep their
                        // defaults.
                        if (poolOfferGroup != null) {
                            async().data?.let {
                                offerGroupLocalDataSource.cacheGroups(
                                    it,
                                    OfferSection.MANDATORY_POOL
                                )
                            }
                            // A matching group with bulkApplicationDetails set yields DETAIL, and
                            // one without them yields FEED; loading and failure results fall to
                            // the last branch and are stored as they are.
                            copy(
                                offerGroupsRequest = async,
                                groupName = poolOfferGroup.displayName,
                                nextScreen = if (poolOfferGroup.bulkApplicationDetails != null) NavigationTarget.DETAIL else NavigationTarget.FEED
                            )
                        } else copy(offerGroupsRequest = Fail(Throwable()))
                    } else copy(offerGroupsRequest = async)
                }
        }
    }

    companion object OfferGroupNavigatorViewModelFactory :
        PelmerelViewModelFactory<OfferGroupNavigatorViewModel, OfferGroupNavigatorViewState>(
            OfferGroupNavigatorViewModel::class.java
        ) {

        override fun initialState(viewModelContext: ViewModelContext): OfferGroupNavigatorViewState {
            // The cast assumes the view model is created from a fragment; any other context throws
            // ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<OfferGroupNavigatorFragment>()
            val args = fragment.navArgs
            return OfferGroupNavigatorViewState(groupId = args.groupId)
        }
    }
}
