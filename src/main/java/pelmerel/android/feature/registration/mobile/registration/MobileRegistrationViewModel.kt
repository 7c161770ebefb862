/*
 * Drives the mobile-number registration screen: on creation it loads the list of country calling
 * codes and preselects one entry, the user picks a prefix and types a number, and continueClicked
 * checks the combined number before sending it to MobileRepository. Every step writes to one
 * MobileRegistrationViewState through Mavericks setState or execute. Editing the number or
 * choosing another prefix resets both async results, so an earlier error or success stops showing.
 */
package pelmerel.android.feature.registration.mobile.registration

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.MobileRepository
import pelmerel.android.feature.registration.mobile.MobileCountryRepository
import pelmerel.android.feature.registration.mobile.MobileInformation
import pelmerel.android.model.service.Mobile
import javax.inject.Inject

class MobileRegistrationViewModel @Inject constructor(
    private val mobileHelper: MobileCountryRepository,
    private val employeeContactRepository: MobileRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<MobileRegistrationViewState>(MobileRegistrationViewState()) {

    init {
        fetchPhoneNumberPrefixList()
    }

    companion object : PelmerelViewModelFactory<MobileRegistrationViewModel, MobileRegistrationViewState>(
        MobileRegistrationViewModel::class.java
    )

    /**
     * Puts "+" before the calling code and lets the country repository join it with the typed
     * digits. Validation and the update request both use this, so the number that is checked is
     * the same number that is sent.
     */
    private fun buildFullNumber(phoneNumber: String, prefixInformation: MobileInformation): String {
        return mobileHelper.formatFullNumber("+${prefixInformation.callingCode}", phoneNumber)
    }

    /**
     * The number is checked against the country's ISO code, so the same digits can pass for one
     * country and fail for another.
     */
    private fun isValidNumber(phoneNumber: String, prefixInformation: MobileInformation): Boolean {
        val fullNumber = buildFullNumber(phoneNumber, prefixInformation)
        return mobileHelper.isValidNumber(fullNumber, prefixInformation.iso)
    }

    fun selectPrefix(mobileInformation: MobileInformation) {
        setState {
            copy(
                phoneNumberPrefixListAsync = Uninitialized,
                updateMobileNumberAsync = Uninitialized,
                countryPrefixInformation = mobileInformation
            )
        }
    }

    /**
     * Mavericks execute calls the reducer once with Loading and again with Success or Fail.
     */
    fun fetchPhoneNumberPrefixList() {
        suspend {
            mobileHelper.getCountries().await()
        }.execute(ioDispatcher) {
            // This branch builds a new state from defaults instead of calling copy, so fields such
            // as phoneNumber go back to their initial values.
            if (it is Success) {
                val prefixList = it()!!
                // Preselect the "DE" prefix, falling back to the first entry
                val defaultPrefixInformation =
                    prefixList.firstOrNull { it.iso == "DE" } ?: prefixList[0]
                MobileRegistrationViewState(
                    phoneNumberPrefixListAsync = it,
                    countryPrefixList = prefixList,
                    countryPrefixInformation = defaultPrefixInformation
                )
            } else {
                MobileRegistrationViewState(phoneNumberPrefixListAsync = it)
            }
        }
    }

    fun continueClicked() {
        // withState reads one snapshot of the state, so the number and prefix used here are the
        // values from the moment of the click.
        withState { state: MobileRegistrationViewState ->
            val isValid = isValidNumber(state.phoneNumber, state.countryPrefixInformation)
            // An invalid number never reaches the repository; setting Fail with NUMBER_NOT_VALID
            // is what makes isNumberNotValid true.
            if (isValid.not()) {
                setState {
                    copy(
                        updateMobileNumberAsync = Fail(Exception("Phone number not valid")),
                        updatePhoneNumberErrorType = PhoneNumberErrorType.NUMBER_NOT_VALID
                    )
                }
            } else {
                val fullNumberForm = buildFullNumber(state.phoneNumber, state.countryPrefixInformation)
                suspend {
                    employeeContactRepository.updateMobile(Mobile(fullNumberForm)).await()
                }.execute(ioDispatcher) {
                    // Only Fail sets SERVER_ERROR. Loading and Success keep the old error type,
                    // but the view-state flags also require Fail, so they read false.
                    if (it is Fail) {
                        copy(
                            updateMobileNumberAsync = it,
                            updatePhoneNumberErrorType = PhoneNumberErrorType.SERVER_ERROR
                        )
                    } else {
                        copy(updateMobileNumberAsync = it)
                    }
                }
            }
        }
    }

    /**
     * A null phone number is treated as empty, and the next button shows only when at least one
     * character has been entered.
     */
    fun onPhoneNumberChanged(phoneNumber: String?) {
        setState {
            copy(
                phoneNumberPrefixListAsync = Uninitialized,
                updateMobileNumberAsync = Uninitialized,
                phoneNumber = phoneNumber.orEmpty(),
                showNextButton = phoneNumber.orEmpty().isNotEmpty()
            )
        }
    }
}
