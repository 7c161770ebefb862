/*
 * Builds the remote interview URL and reads the language assessment status for the current user,
 * both from cached user status values. getRemoteInterviewUrl zips a feature flag with four status
 * values, so if any of them fails, the whole Single fails.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.Single
import java.net.URLEncoder
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.model.enums.LanguageAssessmentStatus
import pelmerel.android.model.service.getEmailValue
import pelmerel.android.service.servicebase.rest.LanguageAssessmentAPI

class LanguageAssessmentDataSource @Inject constructor(
    private val languageAssessmentAPI: LanguageAssessmentAPI,
    private val statusCacheDataSource: UserStatusDataSource,
    private val features: FeatureFlagRepository,
    private val ioScheduler: Scheduler,
) {

    /**
     * The finished string, base URL and '?' included, goes through URLEncoder, so the result is
     * percent-encoded text in which ':' '/' '?' '&' and '=' become escapes. The email, already
     * encoded, is encoded a second time.
     */
    fun getRemoteInterviewUrl(): Single<String> = Single.zip(
        features.getFlagValue("remote_interview_post_onboarding_url"),
        statusCacheDataSource.getFirstName(),
        statusCacheDataSource.getUserUuid(),
        statusCacheDataSource.getContactInfo(),
        statusCacheDataSource.getEmploymentCity(),
    ) { baseUrl, firstName, uuid, contactInfo, chosenEmploymentCity ->
        URLEncoder.encode(
            "$baseUrl?" +
                "first_name=$firstName&" +
                "contact_name=$uuid&" +
                "contact_email=${URLEncoder.encode(contactInfo.getEmailValue(), "UTF-8")}&" +
                "employment_city=${chosenEmploymentCity.key}&" +
                "embed_type=native_app&" +
                "skip_redirect=true",
            "UTF-8",
        )
    }.subscribeOn(ioScheduler)

    fun getAssessmentStatus(): Single<LanguageAssessmentStatus> = statusCacheDataSource
        .getUserUuid()
        .subscribeOn(ioScheduler)
        .flatMap { languageAssessmentAPI.getLanguageAssessmentStatus(it) }
        .map { it.data.status }

    companion object
}
