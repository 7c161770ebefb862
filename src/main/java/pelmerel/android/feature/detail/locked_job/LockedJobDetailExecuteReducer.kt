/*
 * Folds the result of loading an offer into the view state. A Success, even one holding null,
 * becomes data; Uninitialized, Loading and Fail all reset data to null.
 */
package pelmerel.android.feature.detail.locked_job

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import pelmerel.android.model.service.Offer

object LockedJobDetailExecuteReducer :
    Function2<LockedJobDetailViewState, Async<Offer?>, LockedJobDetailViewState> {
    override fun invoke(
        state: LockedJobDetailViewState,
        asyncOffers: Async<Offer?>
    ): LockedJobDetailViewState {
        return when (asyncOffers) {
            is Success<*> -> state.copy(data = asyncOffers())
            else -> state.copy(data = null)
        }
    }
}
