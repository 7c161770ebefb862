/*
 * Loads the referral code from ProfileRepository on the injected IO dispatcher and folds each
 * stage of that request into ReferralFriendViewState. A missing code becomes a failure that offers
 * retry. Analytics events pass straight to the tracker. Instances come from a Dagger assisted
 * factory, and the companion supplies the default starting state.
 */
package pelmerel.android.feature.profilemenu.referralfriend

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.ProfileRepository
import pelmerel.android.feature.profilemenu.referralfriend.uistate.ReferralFriendViewState
import pelmerel.android.model.service.ReferralFriendCode

internal class ReferralFriendViewModel @AssistedInject constructor(
    private val profileRepository: ProfileRepository,
    private val trackingManager: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
    @Assisted private val initialState: ReferralFriendViewState,
) : BaseViewModel<ReferralFriendViewState>(initialState = initialState) {

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    /**
     * The current state is not read. Each call starts a new request, and execute reduces first
     * with Loading, then with the outcome.
     */
    fun fetchCode() = withState { _ ->
        suspend {
            // A failed request is mapped to an empty code, which the reducer turns into a Fail state
            profileRepository.getReferralCode().onErrorReturn { ReferralFriendCode() }.await()
        }.execute(ioDispatcher) {
            // The else branch catches Loading and Uninitialized, recording them without touching
            // code or showRetry.
            when (it) {
                is Success -> {
                    val code = it()?.code

                    // A Success whose code is null or empty is rewritten as a Fail with retry, and
                    // the stored code is left unchanged.
                    if (code.isNullOrEmpty()) {
                        copy(
                            referralCodeTask = Fail(Exception("Referral code doesn't exist")),
                            showRetry = true
                        )
                    } else {
                        // Only this branch updates code. showRetry keeps whatever value it already
                        // had.
                        copy(
                            referralCodeTask = it,
                            code = code,
                        )
                    }
                }
                is Fail -> copy(referralCodeTask = it, showRetry = true)
                else -> copy(referralCodeTask = it)
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory : AssistedViewModelFactory<ReferralFriendViewModel, ReferralFriendViewState>

    /**
     * initialState ignores the context and starts from Loading with an empty code.
     */
    companion object Companion : PelmerelViewModelFactory<ReferralFriendViewModel, ReferralFriendViewState>(
        ReferralFriendViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): ReferralFriendViewState =
            ReferralFriendViewState()
    }
}
