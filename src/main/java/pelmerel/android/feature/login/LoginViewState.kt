/*
 * Holds the login screen state and derives its validity flags from the current email and password.
 */
package pelmerel.android.feature.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.util.InputValidator

data class LoginViewState(
    val loginEvent: LoginEvent = LoginEvent.NoOp,
    val loginAsync: Async<StatusAction> = Uninitialized,
    val email: String? = null,
    val password: String? = null
) : MvRxState {
    val isEmailValid: Boolean = InputValidator.isValidEmail(email)
    /**
     * A null password is checked as an empty string.
     */
    val isPasswordValid: Boolean = InputValidator.isValidPassword(password ?: "")
    /**
     * Computed once per state copy, so every setState that changes email or password recomputes
     * it.
     */
    val isValid: Boolean = isEmailValid && isPasswordValid
}
