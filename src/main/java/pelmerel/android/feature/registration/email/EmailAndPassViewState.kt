/*
 * Immutable Mavericks state for an email and password form, holding two async request results, the
 * typed text, two consent flags, and flags for the continue control and field errors.
 */
package pelmerel.android.feature.registration.email

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import pelmerel.android.androidcommon.status.StatusAction

/**
 * Every field has a default, so the empty constructor gives the start state: no request run yet,
 * nothing typed, nothing accepted.
 */
data class EmailAndPassViewState(
    val registerTalentAsync: Async<Unit> = Uninitialized,
    val statusAsync: Async<Any> = Uninitialized,

    val email: String? = null,
    val password: String? = null,

    val termsAccepted: Boolean = false,
    val newsLetterAccepted: Boolean = false,

    val showContinue: Boolean = false,

    val showEmailError: Boolean = false,
    val showPasswordError: Boolean = false,

    val errorMessageRes: Int? = null,

    val statusState: StatusAction? = null,
) : MavericksState
