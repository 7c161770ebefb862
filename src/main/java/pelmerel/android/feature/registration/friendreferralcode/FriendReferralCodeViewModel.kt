/*
 * Drives the friend-referral step of registration through a single Mavericks state. Submitting
 * checks the code on ioDispatcher and stores the result in codeValidAsync. The init observer saves
 * the code and emits NavigateNext when that result is true. Skipping clears any saved code and
 * navigates at once. The UI must call onNavigationHandled after acting on a navigation event, so
 * the event resets to Idle and is not handled again.
 */
package pelmerel.android.feature.registration.friendreferralcode

import com.airbnb.mvrx.MavericksViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.friendreferral.SkipFriendCodeEvent
import pelmerel.android.analytics.event.funnel.signup.friendreferral.SubmitFriendCodeEvent
import pelmerel.android.analytics.segment.events.RafOldViewed
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.rest.EmployeeApi
import javax.inject.Inject

class FriendReferralCodeViewModel @Inject constructor(
    private val saver: RegistrationSaver,
    private val trackingManager: AnalyticsTracker,
    private val employeeApi: EmployeeApi,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<FriendReferralCodeViewState>(FriendReferralCodeViewState()) {

    init {
        // Runs only on a Success value, so a false result or a Fail leaves navigation alone and
        // the view state's flags report it instead.
        onAsync(FriendReferralCodeViewState::codeValidAsync) { isCodeValid ->
            if (isCodeValid) {
                withState {
                    saver.setFriendReferralCode(it.friendReferralCode.orEmpty())
                    setState { copy(navigationEvent = FriendReferralCodeNavigationEvent.NavigateNext) }
                }
            }
        }
    }

    /**
     * Uppercasing with the root locale gives the same result on every device language, e.g.
     * "abc123" becomes "ABC123".
     */
    fun onCodeChanged(newCode: String) = setState { copy(friendReferralCode = newCode.uppercase(Locale.ROOT)) }

    fun onSkipClicked() {
        // remove any previously saved referral code
        saver.setFriendReferralCode(null)

        trackingManager.track(SkipFriendCodeEvent(SignUpScreen.SignUpFriendCode))
        setState { copy(navigationEvent = FriendReferralCodeNavigationEvent.NavigateNext) }
    }

    fun onSubmitClicked() {
        withState {
            // Ignores taps while a check is in flight, so only one request and one submit event
            // happen at a time.
            if (it.isLoading) return@withState
            trackingManager.track(SubmitFriendCodeEvent(SignUpScreen.SignUpFriendCode))
            suspend {
                isCodeValid(it.friendReferralCode.orEmpty())
            }.execute(dispatcher = ioDispatcher) { copy(codeValidAsync = it) }
        }
    }

    /**
     * An empty talent list or a 404 means the code is invalid (false). Other Retrofit errors are
     * rethrown, so execute records them as Fail.
     */
    private suspend fun isCodeValid(code: String) = try {
        employeeApi.verifyReferralCode(code).await().talent.isNotEmpty()
    } catch (exception: RetrofitException) {
        when (exception.code) {
            404 -> false
            else -> throw exception
        }
    }

    fun onNavigationHandled() {
        setState { copy(navigationEvent = FriendReferralCodeNavigationEvent.Idle) }
    }

    fun onHelpClicked() {
        trackingManager.track(RafOldViewed)
    }

    companion object : PelmerelViewModelFactory<FriendReferralCodeViewModel, FriendReferralCodeViewState>(FriendReferralCodeViewModel::class.java)
}
