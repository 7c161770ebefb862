/*
 * Turns the result of the initial e-mail status load into screen state. A loaded successful status
 * yields the e-mail, the EMAIL_SENT step and button visibility. A loading result yields
 * EMAIL_BEING_SET, and anything else keeps only the async result.
 */
package pelmerel.android.feature.registration.emailverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.getEmailValue

// Builds a fresh state from the initially fetched e-mail status
object EmailFetchReducer : (EmailVerificationViewState, Async<StatusResult>) -> EmailVerificationViewState {
    override fun invoke(state: EmailVerificationViewState, async: Async<StatusResult>): EmailVerificationViewState {
        return when (async) {
            is Success -> {
                val status = async.invoke()
                return if (status is StatusResult.Success) {
                    val emailValue = status.status.contactInfo.getEmailValue()
                    EmailVerificationViewState(
                        email = emailValue,
                        emailStatusAsync = async,
                        emailVerificationState = EmailVerificationStatus.EMAIL_SENT,
                        showActionButtons = !emailValue.isBlank()
                    )
                } else {
                    // A loaded but unsuccessful StatusResult is recorded as Fail, and every other
                    // field keeps its default.
                    EmailVerificationViewState(
                        emailStatusAsync = Fail(Exception("Status result is failed"))
                    )
                }
            }
            is Loading -> EmailVerificationViewState(emailStatusAsync = async, emailVerificationState = EmailVerificationStatus.EMAIL_BEING_SET)
            else -> {
                EmailVerificationViewState(emailStatusAsync = async)
            }
        }
    }
}
