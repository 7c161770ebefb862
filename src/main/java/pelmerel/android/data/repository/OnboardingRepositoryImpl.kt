/*
 * Runs talent sign-up and onboarding calls against the onboarding API. Registration sends a
 * sign-up request built from the login, nationality, city, personal data and optional talent type.
 * It then saves the account carried in the response through the account repository, so the
 * Completable finishes only once that save completes. Mobile and email updates turn the API's
 * Completable into a Single that yields a fixed value on success.
 */
package pelmerel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.model.preference.Account
import pelmerel.android.model.service.EmailInfo
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PersonalData
import pelmerel.android.model.service.RegistrationInfo
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse
import pelmerel.android.service.servicebase.request.EmploymentNationalityRequest
import pelmerel.android.service.servicebase.request.SignUpRequest
import pelmerel.android.service.servicebase.request.UpdateMailRequest
import pelmerel.android.service.servicebase.request.UpdateMobileRequest
import pelmerel.android.service.servicebase.rest.OnboardingApi

@Suppress("TooManyFunctions")
class OnboardingRepositoryImpl(
    private val accountProvider: AccountRepository,
    private val onboardingApi: OnboardingApi,
    private val ioScheduler: Scheduler
) : RegistrationRepository {

    override fun registerTalent(
        reCaptchaKeyId: String,
        reCaptchaToken: String,
        registrationInfo: RegistrationInfo,
        nationality: String,
        city: EmploymentCity,
        personalData: PersonalData,
        talentType: TalentType?
    ): Completable =
        onboardingApi.signupV3(
            reCaptchaKeyId = reCaptchaKeyId,
            reCaptchaToken = reCaptchaToken,
            signUpRequest = SignUpRequest(
                login = registrationInfo,
                nationality = nationality.toNationalityRequest(),
                city = city,
                personalData = personalData,
                talentType = talentType
            )
        ).flatMapCompletable { storeAccount(it.data as Account) }

    override fun isMobileNumberAvailable(mobileNumber: String): Single<Boolean> {
        // Availability is inferred from the update call: success yields true, while an API error
        // reaches the caller as an error, never as false.
        return onboardingApi.updateMobile(UpdateMobileRequest(mobileNumber = mobileNumber))
            .toSingleDefault(true)
    }

    override fun updateEmail(emailInfo: EmailInfo): Single<EmailInfo> {
        // On success, the same EmailInfo that was passed in is emitted, not data returned by the
        // server.
        return onboardingApi.updateMail(UpdateMailRequest(email = emailInfo.email))
            .toSingleDefault(emailInfo)
    }

    override fun getOnboardingOverview(): Single<OnboardingOverviewResponse> =
        onboardingApi
            .getOnboardingOverview()
            .subscribeOn(ioScheduler)

    private fun String.toNationalityRequest() = EmploymentNationalityRequest(this)

    private fun storeAccount(account: Account) = accountProvider.saveAccount(account)
}
