/*
 * Stores every stage of the contact fetch; on Success it also copies the extracted email into
 * state.email.
 */
package pelmerel.android.feature.registration.emailverification.edit

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import pelmerel.android.model.service.ContactInfo
import pelmerel.android.model.service.getEmailValue

object FetchContactReducer : (EmailEditViewState, Async<ContactInfo>) -> EmailEditViewState {

    override fun invoke(state: EmailEditViewState, async: Async<ContactInfo>): EmailEditViewState = if (async is Success) {
        state.copy(
            contactInfoAsync = async,
            email = async().getEmailValue()
        )
    } else {
        // Loading or Fail leave email unchanged, so a failed refetch keeps the earlier value.
        state.copy(contactInfoAsync = async)
    }
}
