/*
 * Holds the state of the e-mail verification screen: the e-mail, the initial and verification load
 * results, the current step, button visibility, the mapped status action and an error message
 * resource.
 */
package pelmerel.android.feature.registration.emailverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.model.StatusResult

data class EmailVerificationViewState(
    val email: String? = null,
    val emailStatusAsync: Async<StatusResult> = Uninitialized,
    val verifyEmailStatusAsync: Async<StatusResult> = Uninitialized,
    val emailVerificationState: EmailVerificationStatus = EmailVerificationStatus.EMAIL_BEING_SET,
    val showActionButtons: Boolean = false,
    val statusState: StatusAction? = null,
    val errorMessageRes: Int? = null
) : MavericksState
