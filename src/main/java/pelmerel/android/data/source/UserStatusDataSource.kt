/*
 * Fetches the employee status from the API and shares one result stream among all callers. On each
 * successful fetch it also registers the device with the notificator and sends the user's
 * identity, traits and device attributes to analytics and push. Getters emit a StatusRequest into
 * requestSubject and take the first value of statusObservable, which replays the latest result;
 * requests are throttled so at most one fetch starts per 5-second window. observeStatus fetches
 * outside the throttle and feeds successes back through resultSubject. Errors become Failure
 * results, so the shared stream keeps running, and getters turn a Failure into an error Single.
 */
package pelmerel.android.data.source

import javax.inject.Named
import javax.inject.Singleton
import javax.inject.Inject
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.funnel.homepage.OnboardedOneTimeEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.todos.payroll.AddToCartClick
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.data.ErrorMessageIds
import pelmerel.android.data.provider.braze.BrazeDeviceInfoRepository
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.ContactInfo
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.Status
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.emailValue
import pelmerel.android.push.BrazePushManager
import pelmerel.android.service.servicebase.entities.DeviceInfo
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.rest.EmployeeApi
import java.io.IOException
import java.util.concurrent.TimeUnit

@Singleton
class UserStatusDataSource @Inject constructor(
    private val employeeApi: EmployeeApi,
    private val notificatorDataSource: NotificatorDeviceDataSource,
    private val brazeDeviceInfoProvider: BrazeDeviceInfoRepository,
    private val trackingManager: AnalyticsTracker,
    private val pushManager: BrazePushManager,
    @Named("payrollProvidedFirebaseEventSent") private val payrollProvidedFirebaseEventSentPref: Preference<Boolean>,
    @Named("onboardedFirebaseEventSent") private val onboardedOneTimeFirebaseEventSentPref: Preference<Boolean>,
    ioScheduler: Scheduler,
) {

    /**
     * Only the arrival of an item matters; its contents are never read.
     */
    private val requestSubject = PublishSubject.create<StatusRequest>()
    /**
     * Lets observeStatus inject a Success into the shared stream without starting a fetch, so it
     * becomes the replayed latest result.
     */
    private val resultSubject = PublishSubject.create<StatusResult>()

    // Requests within 5 seconds share one fetch; the latest result is replayed to new subscribers.
    private val statusObservable = requestSubject
        .throttleFirst(5, TimeUnit.SECONDS, ioScheduler)
        .flatMap { fetchStatus().subscribeOn(ioScheduler).toObservable() }
        .mergeWith(resultSubject)
        .replay(1)

    /**
     * Connecting at construction keeps the stream hot, so the throttle and the one-item replay run
     * from the start; without it no request would ever reach a fetch.
     */
    init {
        statusObservable.connect()
    }

    /**
     * Each read issues a new request, then takes the first value the replay delivers. When a
     * result is already cached, that cached value comes back, and any fetch the request started
     * only updates the cache for later reads.
     */
    val status: Single<StatusResult>
        get() = requestNewStatus()
            .flatMap { statusObservable.takeUntil { true }.singleOrError() }

    /**
     * Runs fetchStatus directly on every subscription, bypassing the throttle, so its API call and
     * side effects repeat each time. Only a Success is pushed to resultSubject; a Failure reaches
     * just this caller.
     */
    fun observeStatus(): Single<StatusResult> = fetchStatus()
        .doOnSuccess { emitSuccessResult(it) }

    /**
     * fromCallable delays the emission to subscription time, so each subscription of a getter's
     * Single sends its own request.
     */
    private fun requestNewStatus(): Single<StatusRequest> = Single.fromCallable {
        StatusRequest().also { requestSubject.onNext(it) }
    }

    /**
     * Same pattern as the other getters: a Success yields one field of the status, and a Failure
     * becomes an error with its RetrofitException.
     */
    fun getFirstName(): Single<String> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.firstName) else Single.error((it as StatusResult.Failure).exception) }

    fun getContactInfo(): Single<ContactInfo?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.contactInfo) else Single.error((it as StatusResult.Failure).exception) }

    fun getUserUuid(): Single<String?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.userUuid) else Single.error((it as StatusResult.Failure).exception) }

    fun getTalentType(): Single<TalentType?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.talentType) else Single.error((it as StatusResult.Failure).exception) }

    fun getNationality(): Single<String?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.nationality) else Single.error((it as StatusResult.Failure).exception) }

    fun getEmploymentCity(): Single<EmploymentCity?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { if (it is StatusResult.Success) Single.just(it.status.employmentCity) else Single.error((it as StatusResult.Failure).exception) }

    /**
     * Null when the status carries no flags, as well as when payrollProvided itself is null.
     */
    fun getPayrollProvided(): Single<Boolean?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap {
            if (it is StatusResult.Success) {
                val status = it.status
                Single.just(status.flags?.payrollProvided)
            } else {
                Single.error((it as StatusResult.Failure).exception)
            }
        }

    fun isOnboarded(): Single<Boolean?> = requestNewStatus()
        .flatMap { statusObservable.takeUntil { true }.singleOrError() }
        .flatMap { when (it) {
            is StatusResult.Success -> Single.just(it.status.state.isOnboarded())
            is StatusResult.Failure -> Single.error(it.exception)
        } }

    /**
     * The Success is cast up to StatusResult so that onErrorReturn can later substitute a Failure
     * of the same type. Device info is zipped in only to feed trackDeviceInfo. A failure from
     * either source turns the whole result into a Failure, and so does an exception thrown by a
     * side effect in doOnSuccess.
     */
    private fun fetchStatus(): Single<StatusResult> = employeeApi.status
        .map { StatusResult.Success(it) }
        .cast(StatusResult::class.java)
        .zipWith(brazeDeviceInfoProvider.getDeviceInfo()) { status, deviceInfo -> Pair(status, deviceInfo.first) }
        .doOnSuccess { result ->
            val (statusResult, deviceInfo) = result
            if (statusResult is StatusResult.Success) {
                // registerDevice subscribes on its own and returns nothing, so its outcome never
                // changes this status result.
                notificatorDataSource.registerDevice()
                trackFunnelEvents(statusResult.status)
                identifyUser(statusResult.status)
                trackDeviceInfo(deviceInfo)
            }
        }
        .flatMap { Single.just(it.first) }
        .onErrorReturn { toFailureResult(it) }

    private fun emitSuccessResult(statusResult: StatusResult) {
        if (statusResult is StatusResult.Success) {
            resultSubject.onNext(statusResult)
        }
    }

    private fun trackFunnelEvents(status: Status) {
        // Each one-time event is sent only while its stored flag is false, and the flag is then
        // set true, so later fetches skip it.
        if (status.flags?.payrollProvided == true && payrollProvidedFirebaseEventSentPref.get() == false) {
            trackingManager.track(AddToCartClick(ProfileScreen.MyProfileInfoScreen))
            payrollProvidedFirebaseEventSentPref.set(true)
        }
        if (status.state.isOnboarded() && onboardedOneTimeFirebaseEventSentPref.get() == false) {
            trackingManager.track(OnboardedOneTimeEvent(ProfileScreen.MyProfileInfoScreen))
            onboardedOneTimeFirebaseEventSentPref.set(true)
        }
    }

    private fun identifyUser(status: Status) {
        val userId = status.userUuid
        // The user uuid goes both to the push manager and to analytics identify, so both attach
        // later data to the same user.
        pushManager.changeUser(userId)

        trackingManager.identify(userId)
        status.employmentCity?.let { trackingManager.setUserProperty(AnalyticsParam.EMPLOYMENT_CITY, it.key) }
        status.nationality?.let { trackingManager.setUserProperty(AnalyticsParam.NATIONALITY, it) }
        // Set even when talentType is null, in which case the property value is null.
        trackingManager.setUserProperty(AnalyticsParam.TALENT_TYPE, status.talentType?.name)
        if (status.state.isOnboarded()) {
            // Unlike the one-time event in trackFunnelEvents, this Onboarded event is tracked on
            // every fetch of an onboarded status.
            trackingManager.track(BaseEvent.UserEvent.Onboarded)
        }
        trackingManager.setUserProperty(AnalyticsParam.IS_ONBOARDED, status.state.isOnboarded().toString())

        val isZen = status.contactInfo?.email?.value?.endsWith("@staff.example").toString()
        trackingManager.syncTraits(
            SegmentTraits(
                firstName = status.firstName,
                lastName = status.lastName,
                talentType = status.talentType?.name,
                nationality = status.nationality,
                email = status.contactInfo.emailValue,
                employmentCity = status.employmentCity?.key,
                isOnboarded = status.state.isOnboarded().toString(),
                isZenEmployee = isZen
            )
        )
        trackingManager.setUserProperty(AnalyticsParam.IS_ZEN, isZen)
    }

    /**
     * Sends six device fields as attributes through setAbSmartlyAttribute, one per AnalyticsParam
     * key.
     */
    private fun trackDeviceInfo(info: DeviceInfo) = with(trackingManager) {
        setAbSmartlyAttribute(AnalyticsParam.APP_VERSION, info.appVersion)
        setAbSmartlyAttribute(AnalyticsParam.BUILD_NUMBER, info.buildNumber)
        setAbSmartlyAttribute(AnalyticsParam.DEVICE_MODEL, info.deviceModel)
        setAbSmartlyAttribute(AnalyticsParam.OS_LANGUAGE, info.deviceLanguage)
        setAbSmartlyAttribute(AnalyticsParam.OS_VERSION, info.osVersion)
        setAbSmartlyAttribute(AnalyticsParam.PLATFORM, info.platform)
    }

    /**
     * Every error becomes a Failure result, so the shared stream never terminates. Any other
     * error than a RetrofitException is wrapped as one, since Failure carries a RetrofitException.
     */
    private fun toFailureResult(error: Throwable): StatusResult {
        // Example: a timeout thrown as a non-Retrofit exception is wrapped in an IOException and
        // reported as a network error with the generic message id.
        return when (error) {
            is RetrofitException -> StatusResult.Failure(error)
            else -> StatusResult.Failure(RetrofitException.networkError(IOException(error), ErrorMessageIds.genericError))
        }
    }

    /**
     * Marker type with no state; a fresh instance per request is all requestSubject needs.
     */
    private inner class StatusRequest

    companion object {
    }
}
