/*
 * Single Retrofit endpoint that reads a language assessment status by uuid; its leading slash
 * resolves the path from the host root.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import pelmerel.android.model.service.languageassessment.LanguageAssessmentStatusResponse

interface LanguageAssessmentAPI {

    @GET("/language-assessment-service/v1/employees/{uuid}/language-assessment-status")
    fun getLanguageAssessmentStatus(@Path("uuid") uuid: String): Single<LanguageAssessmentStatusResponse>
}
