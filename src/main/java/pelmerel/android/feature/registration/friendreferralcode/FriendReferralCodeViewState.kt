/*
 * Holds the referral screen's input and validation result, and derives the flags the UI shows from
 * codeValidAsync.
 */
package pelmerel.android.feature.registration.friendreferralcode

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.exceptions.Exceptions
import pelmerel.android.service.servicebase.entities.RetrofitException

data class FriendReferralCodeViewState(
    val friendReferralCode: String? = null,
    val codeValidAsync: Async<Boolean> = Uninitialized,
    val navigationEvent: FriendReferralCodeNavigationEvent = FriendReferralCodeNavigationEvent.Idle
) : MvRxState {
    /**
     * A null code counts as length 0, so Submit needs at least six characters and no check
     * running.
     */
    val isSubmitEnabled: Boolean by lazy { !isLoading && (friendReferralCode?.length ?: 0) >= 6 }
    val isLoading by lazy { codeValidAsync is Loading }
    val isCodeInvalid by lazy { codeValidAsync is Success && !codeValidAsync.invoke() }
    /**
     * An HTTP error other than 404 gives false here, so it shows neither this flag nor
     * isCodeInvalid.
     */
    val hasNetworkError by lazy { codeValidAsync is Fail && codeValidAsync.error.isNetworkError }

    private val Throwable.isNetworkError: Boolean
        get() {
            // Non-Retrofit failures, and kinds other than NETWORK or HTTP, are thrown when
            // hasNetworkError is first read rather than becoming a flag.
            if (this !is RetrofitException) throw Exceptions.propagate(this)
            return when (kind) {
                RetrofitException.Kind.NETWORK -> true
                RetrofitException.Kind.HTTP    -> false
                else                           -> throw IllegalStateException(this)
            }
        }
}
