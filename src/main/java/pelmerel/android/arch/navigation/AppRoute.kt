/*
 * Builds typed navigation destinations as app-internal URIs. Each subclass hands a path to the
 * sealed base, which prepends "pelmerel:/" and parses the result once into uri when the route is
 * constructed. Arguments follow the id as "&name=value" pairs inside the path rather than as a
 * standard query string. Free-text values go through Uri.encode, while ids, numbers, booleans and
 * enum values are inserted through their toString as they are.
 */
package pelmerel.android.arch.navigation

import android.net.Uri
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

sealed class AppRoute(path: String) {
    val uri: Uri = Uri.parse("pelmerel:/$path")

    /**
     * An empty companion lets extension members be declared as AppRoute.Companion members.
     */
    companion object

    object OffersRoute : AppRoute("/offers")
    /**
     * payload is inserted without encoding, so any reserved characters in it reach the URI raw.
     */
    data class OfferFeedWithFilter(val payload: String) : AppRoute("/offers/home/$payload")
    /**
     * The fields are private, so uri is the only public output apart from data-class equality and
     * toString. Defaults are written out literally, e.g. OfferDetail("42", origin, jobType = t)
     * ends in "&positionInFeed=-1&numberOfOffersAvailable=0".
     */
    data class OfferDetail(
        private val offerId: String,
        private val origin: OfferDetailOrigin,
        private val trackingOrigin: OfferDetailABTestTrackingOrigin = OfferDetailABTestTrackingOrigin.NONE,
        private val jobType: JobType,
        private val positionInFeed: Int = -1,
        private val numberOfOffersAvailable: Int = 0,
    ) : AppRoute("/offers/$offerId&origin=$origin&trackingOrigin=$trackingOrigin&jobType=$jobType&positionInFeed=$positionInFeed&numberOfOffersAvailable=$numberOfOffersAvailable")

    data class LockedJobCashierDetail(val lockedJobId: String) :
        AppRoute("/locked_jobs_cashier/$lockedJobId")

    data class LockedJobGeneralDetail(val lockedJobId: String) :
        AppRoute("/locked_jobs_general/$lockedJobId")
    /**
     * The enum contributes its name through toString, e.g. "&jobFeedType=" followed by that
     * constant's name.
     */
    data class OfferFilter(val homeJobFeedType: HomeJobFeedType) : AppRoute("/offerfilters/filter&jobFeedType=$homeJobFeedType")
    data class JobDetail(private val jobId: String, private val origin: JobDetailOrigin) : AppRoute("/jobs/$jobId&origin=$origin")


    /** ---- Job Pool ----
    positionInFeed: Index of the clicked item.
    numberOfOffersAvailable: Total number of items available.
     */
    data class JobPoolDetail(
        private val groupId: String,
        private val positionInFeed: Int = -1,
        private val numberOfOffersAvailable: Int = 0,
    ) : AppRoute("/poolgroup/detail/$groupId&positionInFeed=$positionInFeed&numberOfOffersAvailable=$numberOfOffersAvailable")

    /**
     * Only groupName is encoded; groupId and section are interpolated directly.
     */
    data class JobPoolFeed(
        private val groupId: String,
        private val groupName: String,
        private val supportsBulkApply: Boolean = false,
        private val section: OfferSection,
        private val positionInFeed: Int = -1,
        private val numberOfOffersAvailable: Int = 0,
    ) : AppRoute("/poolgroup/feed/$groupId&groupName=${Uri.encode(groupName)}&supportsBulkApply=$supportsBulkApply&section=$section&positionInFeed=$positionInFeed&numberOfOffersAvailable=$numberOfOffersAvailable")

    /**
     * offerIds is a single string placed where other routes put one id. Every argument is
     * required. jobTitle, companyName and employmentCity are encoded, but jobCategory and
     * jobShiftUuid are not.
     */
    data class PoolJobContract(
        private val offerIds: String,
        private val offerSection: OfferSection,
        private val jobType: JobType,
        private val trackingOrigin: OfferDetailABTestTrackingOrigin,
        private val jobTitle: String,
        private val jobCategory: String,
        private val companyName: String,
        private val employmentCity: String,
        private val jobShiftUuid: String,
        private val numberOfShiftsSelected: Int,
        private val isMultiShiftSelectable: Boolean,
        private val positionInFeed: Int,
        private val numberOfOffersAvailable: Int
    ) : AppRoute("/pool/contract/$offerIds&section=$offerSection&jobType=$jobType&trackingOrigin=$trackingOrigin&jobTitle=${Uri.encode(jobTitle)}&jobCategory=$jobCategory&companyName=${Uri.encode(companyName)}&employmentCity=${Uri.encode(employmentCity)}&jobShiftUuid=$jobShiftUuid&numberOfShiftsSelected=$numberOfShiftsSelected&isMultiShiftSelectable=$isMultiShiftSelectable&positionInFeed=$positionInFeed&numberOfOffersAvailable=$numberOfOffersAvailable")

    object TasksRoute : AppRoute("/tasks")
    object ProfileDocumentsRoute : AppRoute("/profile/documents")
    object ProfileDigitalSignatureRoute : AppRoute("/profile/digitalsignature")
    object ProfileHelpRoute : AppRoute("/profile/help")
    /**
     * With the default null, Kotlin string templates produce the text "jobCategoryKey=null".
     */
    data class ProfileTrainingEntryPoint(val jobCategoryKey: String? = null) : AppRoute("/profile/trainings/jobCategoryKey=$jobCategoryKey")
    object ProfilePreferencesRoute : AppRoute("/profile/preferences")
    object NotificationCenterRoute : AppRoute("/profile/preferences/notificationCenter")
    object ProfileLocationsRoute : AppRoute("/profile/preferences/locations")
    object ProfileAchievementsRoute : AppRoute("/profile/achievements")
    object ProfileTodosRoute : AppRoute("/profile/todos")
    object ProfilePayrollRoute : AppRoute("/profile/todos/payroll")

    object ProfileAttendanceRateRoute : AppRoute("/profile/attendanceRate")
    object AppReviewRoute : AppRoute("/appreview")
    /**
     * url is encoded so that its own "&" or "=" cannot be read as extra route arguments. An empty
     * title still yields "title=&url=...".
     */
    data class GeneralWebView(private val title: String = "", private val url: String, private val shouldRedirect: Boolean = false) : AppRoute("/webview/title=${Uri.encode(title)}&url=${Uri.encode(url)}&shouldRedirect=$shouldRedirect")
    /**
     * Same layout as GeneralWebView, but the last flag is named hasProgress and the path segment
     * is "/pelmerel-webview/".
     */
    data class PelmerelWebView(private val title: String = "", private val url: String, private val hasProgress: Boolean = false) : AppRoute("/pelmerel-webview/title=${Uri.encode(title)}&url=${Uri.encode(url)}&hasProgress=$hasProgress")

    object OnboardingRoute : AppRoute("/onboarding")
    object OnboardingIntroRoute : AppRoute("/onboarding/intro")
    object EsicknoteLandingRoute : AppRoute("/esicknote/landing")
}
