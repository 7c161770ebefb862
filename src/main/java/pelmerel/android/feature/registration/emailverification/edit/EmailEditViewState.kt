/*
 * Holds the edit screen's state: the contact fetch, the email update and the details of its last
 * failure.
 */
package pelmerel.android.feature.registration.emailverification.edit

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.ContactInfo
import pelmerel.android.model.service.EmailInfo

data class EmailEditViewState(
    val contactInfoAsync: Async<ContactInfo> = Uninitialized,
    val updateEmailAsync: Async<EmailInfo> = Uninitialized,
    val email: String? = null,
    val updateEmailErrorType: EmailErrorType? = null,
    val errorMessageRes: Int? = null
) : MavericksState {

    /**
     * Requiring Fail stops a leftover SAME_EMAIL_EXISTS from counting once a retry is Loading or
     * Success.
     */
    fun isSameEmailExists() = updateEmailAsync is Fail && updateEmailErrorType == EmailErrorType.SAME_EMAIL_EXISTS
}
