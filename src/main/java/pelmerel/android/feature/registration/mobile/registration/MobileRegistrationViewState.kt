/*
 * Holds the registration screen's state as an immutable Mavericks data class, which the view model
 * replaces through copy or a new instance. Two derived flags combine the update result with the
 * stored error type.
 */
package pelmerel.android.feature.registration.mobile.registration

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.registration.mobile.MobileInformation
import pelmerel.android.model.service.Mobile

data class MobileRegistrationViewState(
    val phoneNumberPrefixListAsync: Async<List<MobileInformation>> = Uninitialized,
    val updateMobileNumberAsync: Async<Mobile> = Uninitialized,
    val countryPrefixList: List<MobileInformation> = emptyList(),
    val countryPrefixInformation: MobileInformation = MobileInformation("", "", "", ""),
    val phoneNumber: String = "",
    val showNextButton: Boolean = false,
    val updatePhoneNumberErrorType: PhoneNumberErrorType? = null
) : MavericksState {
    /**
     * Both flags need updateMobileNumberAsync to be Fail, so an error type left over after Loading
     * or Success reads false, and at most one flag is true at a time.
     */
    val isNumberNotValid: Boolean
        get() = updateMobileNumberAsync is Fail && updatePhoneNumberErrorType == PhoneNumberErrorType.NUMBER_NOT_VALID

    val isServerError: Boolean
        get() = updateMobileNumberAsync is Fail && updatePhoneNumberErrorType == PhoneNumberErrorType.SERVER_ERROR
}
