/*
 * Declares the main employee REST surface as one Retrofit interface: login and password reset,
 * status and reference data, jobs and tasks with check-in and check-out, contact and profile data,
 * offers and their filtering, identification, document requests, photo upload, trainings, feedback
 * and sick notes. The RxJava Single and Completable results are cold, so each request runs when
 * subscribed. The suspend functions return the decoded body and throw HttpException on a non-2xx
 * status, except submitSickNote, whose Response the caller must check. Several endpoints share one
 * path and differ only by HTTP method or body type.
 */
package pelmerel.android.service.servicebase.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import pelmerel.android.model.preference.Account
import pelmerel.android.model.service.AttendanceRate
import pelmerel.android.model.service.AutoIdentificationData
import pelmerel.android.model.service.CategoryList
import pelmerel.android.model.service.DeclineReasonList
import pelmerel.android.model.service.Document
import pelmerel.android.model.service.DocumentList
import pelmerel.android.model.service.EmailInfo
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.EmploymentCityList
import pelmerel.android.model.service.EmploymentNationalityList
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.FeedbackSentimentRequest
import pelmerel.android.model.service.FeedbackWrappedJobResponse
import pelmerel.android.model.service.FeedbackWrappedSentimentResponse
import pelmerel.android.model.service.HealthInsuranceProvidersList
import pelmerel.android.model.service.Job
import pelmerel.android.model.service.JobList
import pelmerel.android.model.service.Mobile
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.OfferDeclineInfo
import pelmerel.android.model.service.PhotoUploadInfo
import pelmerel.android.model.service.Profile
import pelmerel.android.model.service.ReferralFriendCode
import pelmerel.android.model.service.ResetPasswordInfo
import pelmerel.android.model.service.ShiftsStatus
import pelmerel.android.model.service.Status
import pelmerel.android.model.service.Task
import pelmerel.android.model.service.TaskList
import pelmerel.android.model.service.TrainingsUrl
import pelmerel.android.model.service.VideoIdentificationData
import pelmerel.android.model.service.WorkingDays
import pelmerel.android.model.service.attributes.PayrollInfo
import pelmerel.android.model.service.offer.OfferGroupData
import pelmerel.android.model.service.sicknote.SickNoteUploadRequestResponse
import pelmerel.android.model.service.sicknote.SubmitSickNoteModel
import pelmerel.android.model.service.similaroffers.SimilarOffers
import pelmerel.android.service.servicebase.entities.BaseResponse
import pelmerel.android.service.servicebase.request.ApplyOffersRequest
import pelmerel.android.service.servicebase.request.CancelApplicationRequest
import pelmerel.android.service.servicebase.request.CancelShiftRequest
import pelmerel.android.service.servicebase.request.CheckInQrScannerRequest
import pelmerel.android.service.servicebase.request.CheckInRequest
import pelmerel.android.service.servicebase.request.CheckOutQrScannerRequest
import pelmerel.android.service.servicebase.request.CheckOutRequest
import pelmerel.android.service.servicebase.request.CompletePhotoUploadRequest
import pelmerel.android.service.servicebase.request.FilterOptionsRequest
import pelmerel.android.service.servicebase.request.FilteredOfferRequest
import pelmerel.android.service.servicebase.request.GetVideoUploadInfoRequest
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.android.service.servicebase.request.RatingRequest
import pelmerel.android.service.servicebase.request.RejectionRequest
import pelmerel.android.service.servicebase.response.ApplyMultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.FilterOptionsResponse
import pelmerel.android.service.servicebase.response.HomeOffersResponse
import pelmerel.android.service.servicebase.response.LockedJobsResponse
import pelmerel.android.service.servicebase.response.MultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.RecommendedJobsResponse
import pelmerel.android.service.servicebase.response.ReferralCodeVerificationResponse

@Suppress("Unused")
interface EmployeeApi {

    /**
     * PATCHes the pending-application task named by taskId and answers with the Task the server
     * returns, not a bare Completable.
     */
    @PATCH("api/employee/v1/tasks/pendingApplications/{taskId}")
    fun cancelApplication(
        @Path("taskId") taskId: String,
        @Body request: CancelApplicationRequest
    ): Single<Task>

    @HTTP(method = "DELETE", path = "api/employee/v4/offers/{offerId}", hasBody = true)
    fun declineOffer(
        @Path("offerId") offerId: String,
        @Body declineOfferRequest: OfferDeclineInfo
    ): Single<OfferDeclineInfo>

    @DELETE("api/employee/v4/offers/{offerId}")
    fun declineOfferWithoutReason(@Path("offerId") offerId: String): Single<OfferDeclineInfo>

    @POST("api/employee/v1/shifts/cancel")
    fun cancelShift(@Body request: CancelShiftRequest): Completable

    /**
     * The Account comes back directly here, unlike OnboardingApi.signupV3, which wraps it in
     * BaseResponse.
     */
    @POST("api/employee/v1/auth")
    fun login(@Body request: LoginRequest): Single<Account>

    @POST("api/employee/v1/login/passwordReset")
    fun resetPassword(@Body info: ResetPasswordInfo): Single<ResetPasswordInfo>

    /**
     * Declared as a property: each read of status calls the Retrofit getter and yields a new
     * Single, and the request runs on subscription. categoryList and declineReasonList work the
     * same way.
     */
    @get:GET("api/employee/v2/status")
    val status: Single<Status>

    @get:GET("api/employee/v1/data/categories")
    val categoryList: Single<CategoryList>

    @get:GET("api/employee/v1/data/declineReasons")
    val declineReasonList: Single<DeclineReasonList>

    /**
     * Both parameters are non-null types, so both always appear on the URL, unlike the nullable
     * paging parameters of fetchHomeOffers.
     */
    @GET("api/employee/v1/jobs")
    fun getJobsByState(
        @Query("offset") offset: Int,
        @Query("state") jobState: String
    ): Single<JobList>

    /**
     * markdown defaults to true for Kotlin callers that omit it, so the request carries
     * markdown=true unless false is passed; getOffer uses the same default.
     */
    @GET("api/employee/v1/jobs/{jobId}")
    fun getJob(
        @Path("jobId") jobId: String,
        @Query("markdown") markdown: Boolean = true
    ): Single<Job>

    @GET("api/employee/v1/tasks")
    fun getTasks(@Query("offset") offset: Int): Single<TaskList>

    /**
     * The two checkIn overloads PATCH the same URL. Kotlin picks one at compile time by the
     * request type, so the JSON body follows CheckInRequest or CheckInQrScannerRequest. checkOut
     * is overloaded the same way.
     */
    @PATCH("api/employee/v1/tasks/checkins/{taskId}")
    fun checkIn(
        @Path("taskId") taskId: String,
        @Body request: CheckInRequest
    ): Single<Task>

    @PATCH("api/employee/v1/tasks/checkins/{taskId}")
    fun checkIn(
        @Path("taskId") taskId: String,
        @Body request: CheckInQrScannerRequest
    ): Single<Task>

    @PATCH("api/employee/v1/tasks/checkouts/{taskId}")
    fun checkOut(
        @Path("taskId") taskId: String,
        @Body request: CheckOutRequest
    ): Single<Task>

    @PATCH("api/employee/v1/tasks/checkouts/{taskId}")
    fun checkOut(
        @Path("taskId") taskId: String,
        @Body request: CheckOutQrScannerRequest
    ): Single<Task>

    @PATCH("api/employee/v1/tasks/ratings/{taskId}")
    fun rateTask(
        @Path("taskId") taskId: String,
        @Body request: RatingRequest
    ): Single<Task>

    @PATCH("api/employee/v1/tasks/rejections/{taskId}")
    fun checkOffRejection(
        @Path("taskId") taskId: String,
        @Body request: RejectionRequest
    ): Single<Task>

    /**
     * getMobile, updateMobile and verifyMobile share this path and differ only by HTTP method
     * (GET, POST, PATCH). The two writes send a Mobile body, and all three answer with a Mobile.
     */
    @GET("api/employee/v1/contact/mobile")
    fun getMobile(): Single<Mobile>

    @POST("api/employee/v1/contact/mobile")
    fun updateMobile(@Body mobile: Mobile): Single<Mobile>

    @PATCH("api/employee/v1/contact/mobile")
    fun verifyMobile(@Body mobile: Mobile): Single<Mobile>

    @GET("api/employee/v1/profile/payrollInformation")
    fun getPayrollInfo(): Single<PayrollInfo>

    /**
     * A PUT with a Completable result brings no body back, so reading the stored values needs
     * another getPayrollInfo call.
     */
    @PUT("api/employee/v1/profile/payrollInformation")
    fun savePayrollInfo(@Body payrollInfo: PayrollInfo): Completable

    @POST("api/employee/v1/contact/email")
    fun updateEmail(@Body emailInfo: EmailInfo): Single<EmailInfo>

    @GET("api/employee/v1/data/{countryName}/employmentCities")
    fun getEmploymentCityList(@Path("countryName") countryName: String): Single<EmploymentCityList>

    @GET("api/employee/v1/data/{countryName}/employmentSupportedCities")
    fun getEmploymentSupportedCityList(@Path("countryName") countryName: String): Single<EmploymentCityList>

    @GET("api/employee/v1/data/{countryName}/employmentNationalities")
    fun getEmploymentNationalityList(@Path("countryName") countryName: String): Single<EmploymentNationalityList>

    @PUT("api/employee/v1/profile/{countryName}/employmentCity")
    fun updateEmploymentCity(
        @Path("countryName") countryName: String,
        @Body updateCity: EmploymentCity
    ): Completable

    @GET("api/employee/v1/profile")
    fun getProfile(): Single<Profile>

    @GET("api/employee/v1/profile/workingDays")
    fun getWorkingDays(): Single<WorkingDays>

    /**
     * offset and max are nullable. Retrofit leaves a null query parameter out of the URL, so
     * offset = null, max = 20 sends only max=20. fetchPoolOfferGroups behaves the same.
     */
    @GET("api/employee/v2/offers")
    fun fetchHomeOffers(@Query("offset") offset: Int?, @Query("max") max: Int?): Single<HomeOffersResponse>

    /**
     * encoded = true puts offerIds into the query unescaped, so the caller must build and
     * percent-encode the whole string itself.
     */
    @GET("api/employee/v4/offers/contracts")
    fun fetchMultipleOfferContracts(@Query("offers", encoded = true) offerIds: String): Single<MultipleOfferContractsResponse>

    @PATCH("api/employee/v4/offers/apply")
    fun applyMultipleOfferContracts(@Body request: ApplyOffersRequest): Single<ApplyMultipleOfferContractsResponse>

    @GET("api/employee/v4/offers/{offerId}")
    fun getOffer(
        @Path("offerId") offerId: String,
        @Query("markdown") markdown: Boolean = true
    ): Single<Offer>

    /**
     * Suspend variant: returns SimilarOffers directly and throws on a non-2xx reply instead of
     * signalling an error through a Single.
     */
    @GET("api/employee/v4/offers/{offerId}/similar")
    suspend fun getSimilarOffers(@Path("offerId") offerId: String): SimilarOffers

    @GET("api/employee/v2/status/shifts")
    fun getShiftsStatus(): Single<ShiftsStatus>

    @GET("api/employee/v1/profile/referralCode")
    fun getReferralCode(): Single<ReferralFriendCode>

    @GET("api/employee/v1/referral/{referralCode}/verify")
    fun verifyReferralCode(@Path("referralCode") referralCode: String): Single<ReferralCodeVerificationResponse>

    @GET("api/employee/v2/offers/mandatory_pool")
    fun fetchPoolOfferGroups(@Query("offset") offset: Int?, @Query("max") max: Int?): Single<OfferGroupData.PoolOfferGroupData>

    /**
     * The filtered variants use POST so the filter travels in the body as FilteredOfferRequest,
     * whereas fetchHomeOffers and fetchPoolOfferGroups send only paging in the query.
     */
    @POST("api/employee/v4/offers")
    fun fetchFilteredHomeOffers(@Body request: FilteredOfferRequest): Single<HomeOffersResponse>

    @POST("api/employee/v4/offers/mandatory_pool")
    fun fetchFilteredPoolOfferGroups(@Body request: FilteredOfferRequest): Single<OfferGroupData.PoolOfferGroupData>

    /**
     * encoded = true inserts groupId without escaping slashes or existing percent escapes, so a
     * slash in it adds path segments.
     */
    @POST("api/employee/v4/offers/{groupId}")
    fun fetchFilteredOffersByGroupId(
        @Path(value = "groupId", encoded = true) groupId: String,
        @Body request: FilteredOfferRequest
    ): Single<OfferGroupData.GeneralOfferGroupData>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path part of
     * the base URL. The same applies to getRecommendedJobs, getAttendanceRate and both trainings
     * calls.
     */
    @GET("/api/employee/v4/offers/lockedJobs/all")
    fun getLockedJobs(): Single<LockedJobsResponse>

    @GET("/api/employee/v4/offers/recommendedJobs")
    fun getRecommendedJobs(): Single<RecommendedJobsResponse>

    @POST("api/employee/v4/offers/filterOptions")
    fun fetchFilterOptions(@Body request: FilterOptionsRequest): Single<FilterOptionsResponse>

    /**
     * This POST takes no input and sends an empty body, while getVideoIdentificationData needs a
     * hashKey in its path.
     */
    @POST("api/employee/v1/videoIdentificationProcess")
    fun getVideoIdentificationProcessData(): Single<VideoIdentificationData>

    /**
     * hashKey is nullable in the signature, but Retrofit throws IllegalArgumentException for a
     * null path value, so callers must pass a non-null key. getAutoIdentificationData has the same
     * rule.
     */
    @POST("identification/startMobileIdentification/{hashKey}")
    fun getVideoIdentificationData(@Path("hashKey") hashKey: String?): Single<VideoIdentificationData>


    @POST("api/employee/v1/autoIdentificationProcess")
    fun getAutoIdentificationProcessData(): Single<AutoIdentificationData>

    @POST("identification/startAutoIdentification/{hashKey}")
    fun getAutoIdentificationData(@Path("hashKey") hashKey: String?): Single<AutoIdentificationData>

    /**
     * Document requests cover listing, reading one, creating one by documentType, deleting and
     * attaching metadata. Every call except listing and creation is keyed by documentHashId.
     */
    @GET("api/employee/v1/documentRequest")
    fun getDocuments(): Single<DocumentList>

    @GET("api/employee/v1/documentRequest/{documentHashId}")
    fun getDocumentDetail(@Path("documentHashId") documentHashId: String): Single<Document>

    @POST("api/employee/v1/documentRequest/{documentType}")
    fun createDocumentRequest(@Path("documentType") documentType: String): Single<Document>

    @DELETE("api/employee/v1/documentRequest/{documentHashId}")
    fun deleteDocument(@Path("documentHashId") documentHashId: String): Completable

    /**
     * The map becomes the request body through the configured converter, and the call reports only
     * completion.
     */
    @POST("api/employee/v1/documentRequest/{documentHashId}/metadata")
    fun submitMetadata(
        @Path("documentHashId") documentHashId: String,
        @Body metadataMap: Map<String, String?>
    ): Completable

    /**
     * Photo upload uses two methods on one path: the POST answers with PhotoUploadInfo, and the
     * PATCH sends CompletePhotoUploadRequest and reports only completion.
     */
    @POST("api/employee/v1/profile/avatar")
    fun getPhotoUploadInfo(@Body getPhotoUploadInfoRequest: GetVideoUploadInfoRequest): Single<PhotoUploadInfo>

    @PATCH("api/employee/v1/profile/avatar")
    fun completePhotoUpload(@Body completePhotoUploadRequest: CompletePhotoUploadRequest): Completable

    @GET("/api/employee/v1/attendance")
    suspend fun getAttendanceRate(): AttendanceRate

    /**
     * Retrofit binds by the annotation value trainingKey, so the parameter name jobCategory does
     * not matter. The result comes wrapped in BaseResponse.
     */
    @GET("/talent-profile-processes/api/v1/trainings/{trainingKey}")
    suspend fun getTrainingsUrlForCategory(@Path("trainingKey") jobCategory: String): BaseResponse<TrainingsUrl>

    @GET("/talent-profile-processes/api/v1/trainings")
    suspend fun getTrainingsHomeUrl(): BaseResponse<TrainingsUrl>

    /**
     * Both feedback calls carry their request in a POST body and answer with a wrapped feedback
     * response type.
     */
    @POST("talent-feedback/v1/feedback")
    fun getFeedbackForJobOffer(@Body feedbackRequest: FeedbackJobRequest): Single<FeedbackWrappedJobResponse>

    @POST("talent-feedback/v1/feedback-option")
    fun getFeedbackOptions(@Body feedbackRequest: FeedbackSentimentRequest): Single<FeedbackWrappedSentimentResponse>

    @GET("talent-profile-processes/api/v1/sick-note/upload-request")
    suspend fun createSickNoteUploadRequest(): SickNoteUploadRequestResponse

    /**
     * Returns Response<Unit> instead of throwing on HTTP errors: a non-2xx status comes back as an
     * unsuccessful Response the caller must check, while network failures still throw.
     */
    @POST("talent-profile-processes/api/v1/sick-note")
    suspend fun submitSickNote(@Body request: SubmitSickNoteModel): Response<Unit>

    @GET("talent-profile-processes/api/v1/health-insurance-provider")
    suspend fun getHealthProviders(): HealthInsuranceProvidersList

}
