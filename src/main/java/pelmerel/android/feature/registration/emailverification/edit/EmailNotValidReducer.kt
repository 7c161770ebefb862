/*
 * Marks the update as failed with EMAIL_NOT_VALID when local validation rejects the input, before
 * any request is made.
 */
package pelmerel.android.feature.registration.emailverification.edit

import com.airbnb.mvrx.Fail

object EmailNotValidReducer : (EmailEditViewState) -> EmailEditViewState {

    override fun invoke(state: EmailEditViewState): EmailEditViewState = state.copy(
        updateEmailAsync = Fail(Exception("Email not valid")),
        updateEmailErrorType = EmailErrorType.EMAIL_NOT_VALID,
    )
}
