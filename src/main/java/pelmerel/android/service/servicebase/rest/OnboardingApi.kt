/*
 * Retrofit endpoints of the onboarding backend: captcha-checked signup, reading the onboarding
 * intro and overview, and updating mobile, email and flags. The mobile and email updates report
 * only completion through Completable, while updateFlags answers with a model of the type it sent.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import pelmerel.android.model.preference.Account
import pelmerel.android.model.service.onboardingOverview.OnboardingIntroResponse
import pelmerel.android.model.service.onboardingOverview.OnboardingOverviewResponse
import pelmerel.android.service.servicebase.entities.BaseResponse
import pelmerel.android.service.servicebase.request.SignUpRequest
import pelmerel.android.service.servicebase.request.UpdateFlagsRequest
import pelmerel.android.service.servicebase.request.UpdateMailRequest
import pelmerel.android.service.servicebase.request.UpdateMobileRequest

interface OnboardingApi {

    /**
     * Both captcha values travel as request headers, not in the body. The Account comes wrapped in
     * BaseResponse, unlike EmployeeApi.login, and this path carries a v3 segment that the other
     * onboarding paths lack.
     */
    @POST("zj-ob-backend/v3/employee/signup")
    fun signupV3(
        @Header("x-captcha-key-id") reCaptchaKeyId: String,
        @Header("x-captcha-token") reCaptchaToken: String,
        @Body signUpRequest: SignUpRequest
    ): Single<BaseResponse<Account>>

    @GET("zj-ob-backend/employee/onboarding/intro")
    fun getOnboardingIntro(): Single<OnboardingIntroResponse>

    @GET("zj-ob-backend/employee/onboarding/overview")
    fun getOnboardingOverview(): Single<OnboardingOverviewResponse>

    @POST("zj-ob-backend/employee/update-mobile")
    fun updateMobile(@Body updateMobileRequest: UpdateMobileRequest): Completable

    @POST("zj-ob-backend/employee/update-email")
    fun updateMail(@Body updateMailRequest: UpdateMailRequest): Completable

    /**
     * PATCH sends UpdateFlagsRequest and decodes the reply into that same type.
     */
    @PATCH("zj-ob-backend/employee/flags")
    fun updateFlags(@Body updateUpdateFlagsRequest: UpdateFlagsRequest): Single<UpdateFlagsRequest>
}
