package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.EmailInfo
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PersonalData
import pelmerel.android.model.service.RegistrationInfo
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse

/**
 * Domain-layer interface for talent registration operations.
 * 
 * Responsible for:
 * - Registering new talents
 * - Fetching onboarding overview data
 * - Checking mobile number availability
 * - Updating talent email addresses
 */
interface RegistrationRepository {
    /**
     * Registers a new talent.
     * 
     * @param reCaptchaKeyId reCAPTCHA key identifier
     * @param reCaptchaToken reCAPTCHA verification token
     * @param registrationInfo basic registration info
     * @param nationality selected nationality
     * @param city selected employment city
     * @param personalData personal data of the talent
     * @param talentType selected talent type
     * @return Completable that completes on successful registration
     */
    fun registerTalent(
        reCaptchaKeyId: String,
        reCaptchaToken: String,
        registrationInfo: RegistrationInfo,
        nationality: String,
        city: EmploymentCity,
        personalData: PersonalData,
        talentType: TalentType?
    ): io.reactivex.Completable
    
    /**
     * Fetches the onboarding overview.
     *
     * @return the OnboardingOverviewResponse
     */
    fun getOnboardingOverview(): Single<OnboardingOverviewResponse>

    /**
     * Checks if a mobile number is available for registration.
     *
     * @param mobileNumber phone number to check
     * @return emits true if available, false otherwise
     */
    fun isMobileNumberAvailable(mobileNumber: String): Single<Boolean>
    /**
     * Updates the talent's email address.
     * 
     * @param emailInfo new email information
     * @return the updated EmailInfo
     */
    fun updateEmail(emailInfo: EmailInfo): Single<EmailInfo>
}
