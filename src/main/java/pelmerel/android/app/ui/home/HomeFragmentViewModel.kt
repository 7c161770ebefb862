/*
 * Mavericks view model for the home screen that collects account status, a quick-action count and
 * shift statistics and folds them into HomeFragmentViewState. Creating it starts two repository
 * calls whose Async results go straight into state. Account data is loaded only through refresh.
 * That path first records session analytics, then runs three Rx calls at once on the injected
 * dispatcher, and the reducer reads their results by position. publishJobFeedRequests asks
 * subscribers on the event bus to reload the job feeds.
 */
package pelmerel.android.app.ui.home

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import pelmerel.android.R
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.event.funnel.NotificationsPermissionOffClickEvent
import pelmerel.android.analytics.event.funnel.NotificationsPermissionOnClickEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.segment.analytics.SegmentTraits
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.ShiftCountRepository
import pelmerel.android.data.domain.repository.ShiftsStatusRepository
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.device.NotificationChecker
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.ShiftsStatus

class HomeFragmentViewModel @Inject constructor(
    private val systemNotificationManager: NotificationChecker,
    private val statusCacheDataSource: UserStatusDataSource,
    private val employeeDataRepository: TalentDataRepository,
    private val quickActionsRepository: ShiftCountRepository,
    private val statusRepository: ShiftsStatusRepository,
    private val statusMap: StatusResultMapper,
    private val tracker: AnalyticsTracker,
    private val errorDisplayer: ErrorDisplayer,
    private val rxBus: EventBus,
    private val localeUtils: LocaleConfigurator,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<HomeFragmentViewState>(HomeFragmentViewState()) {

    /**
     * Both calls start their own execute and write separate state fields, so neither waits for the
     * other.
     */
    init {

        loadDeclineReasons()
        loadCategories()
    }

    /**
     * Analytics are sent before any network work, so each refresh records the session properties
     * again, even when the loads later fail.
     */
    private fun fetchAccountData() {

        trackSessionAnalytics()

        suspend {
            coroutineScope {
                val list = listOf(
                    async { statusCacheDataSource.status.await() },
                    async { quickActionsRepository.getTotalCount().await() },
                    async {
                        // A failed shifts-status call is logged and replaced by an empty
                        // ShiftsStatus, so it never fails the combined load; errors from the other
                        // two calls still make the whole block Fail.
                        statusRepository.getShiftsStatus()
                            .onErrorReturn { err ->
                                Timber.i("shifts status failed: ${err.message}")
                                ShiftsStatus()
                            }
                            .await()
                    }
                )
                // awaitAll returns results in the order the deferreds were listed. If one throws,
                // coroutineScope cancels the others and execute reports Fail.
                list.awaitAll()
            }
        }.execute(ioDispatcher) {
            if (it is Success) {

                // Results keep the order of the async calls: status result, quick action count, shifts status
                val statusList = it()

                // The casts depend on that order; reordering the async list without updating these
                // indexes throws ClassCastException inside the reducer.
                val shiftsStatus = statusList.last() as ShiftsStatus
                trackShiftsStatus(shiftsStatus)

                val statusResult = statusList.first() as StatusResult

                if (statusResult is StatusResult.Success) {
                    val success = statusResult.status
                    // An inactive account marks quick actions as failed and keeps only the mapped
                    // status for the not-activated view.
                    if (success.state.isInactive()) {
                        copy(
                            statusQuickActionsRequests = Fail(Exception("State is not activated")),
                            notActivatedStatusState = statusMap.mapSuccessResultToStatusResultSync(
                                statusResult
                            )
                        )
                    } else {
                        // Document requests count only for onboarded users; for example, onboarded
                        // with documentRequests 2 gives 2, not onboarded gives 0, and null
                        // openTasks gives 0.
                        val numberOfTasks =
                            if (success.state.isOnboarded()) success.openTasks?.documentRequests ?: 0 else 0

                        // `as` binds tighter than `+`. With totalJobTasks 3 and a quick-action
                        // count of 4, numberOfOpenTasks is 7; with null openTasks it is 4. The
                        // whole Success list is stored as statusQuickActionsRequests.
                        copy(
                            statusQuickActionsRequests = it,
                            numberOfOpenTasks = (success.openTasks?.totalJobTasks() ?: 0) + statusList[1] as Int,
                            documentRequests = numberOfTasks,
                            syncWithJalviZo = Pair(success.state.isOnboarded(), success.userUuid.orEmpty())
                        )
                    }
                } else {
                    // A StatusResult that is not Success is turned into a Fail with the forbidden
                    // message, even though the coroutine itself succeeded.
                    copy(
                        statusQuickActionsRequests = Fail(Exception("Status result is failed")),
                        errorMessageRes = R.string.error_message_forbidden
                    )
                }
            } else if (it is Fail) {
                // errorDisplayer picks the message resource from the thrown error.
                copy(
                    statusQuickActionsRequests = it,
                    errorMessageRes = errorDisplayer.getErrorMessageRes(it.error)
                )
            } else {
                // Loading and Uninitialized pass through unchanged so the UI can show progress.
                copy(statusQuickActionsRequests = it)
            }
        }
    }

    private fun trackSessionAnalytics() {

        with(tracker) {

            setUserProperty(AnalyticsParam.LOCALE, Locale.getDefault().toString())
            setUserProperty(
                userProperties = AnalyticsParam.SYSTEM_NOTIFICATIONS_ENABLED,
                value = systemNotificationManager.areNotificationsEnabled().toString()
            )

            // The setting is read again here, and one of the two events is sent on every refresh,
            // matching the property set just above.
            if (systemNotificationManager.areNotificationsEnabled()) {

                track(
                    NotificationsPermissionOnClickEvent(
                        screen = HomepageScreen.HomepageRootScreen
                    )
                )
            } else {
                track(
                    NotificationsPermissionOffClickEvent(
                        screen = HomepageScreen.HomepageRootScreen
                    )
                )
            }
            setUserProperty(AnalyticsParam.TIME_ZONE, TimeZone.getDefault().id)
            // Only the language part is kept; for example "de-AT" becomes "de", and a value with
            // no dash is kept whole.
            setUserProperty(AnalyticsParam.APP_LANGUAGE, localeUtils.userLocale.substringBefore("-"))
        }
    }

    private fun trackShiftsStatus(status: ShiftsStatus) {
        tracker.apply {
            // Null values are skipped for user properties, but SegmentTraits below receives them
            // as they are.
            setUserPropertyIfNotNull(
                AnalyticsParam.NUMBER_OF_SHIFTS_WORKED,
                status.numberOfShiftsWorked?.toString()
            )
            setUserPropertyIfNotNull(AnalyticsParam.FIRST_SHIFT_DATE, status.firstShiftDate)
            setUserPropertyIfNotNull(AnalyticsParam.LAST_SHIFT_DATE, status.lastShiftDate)
            syncTraits(
                SegmentTraits(
                    numberOfShiftsWorked = status.numberOfShiftsWorked?.toString(),
                    firstShiftDate = status.firstShiftDate,
                    lastShiftDate = status.lastShiftDate
                )
            )
        }
    }

    fun loadCategories() {

        // All three branches store the Async unchanged; only the logging differs.
        suspend { employeeDataRepository.refreshTalentData().await() }.execute(ioDispatcher) {
            if (it is Success) {
                Timber.d("loadCategories success")
                copy(categoriesAsync = it)
            } else if (it is Fail) {
                Timber.w("loadCategories error: $it")
                copy(categoriesAsync = it)
            } else {
                copy(categoriesAsync = it)
            }
        }
    }

    fun loadDeclineReasons() {

        // The Async from clearSickNoteDraft is what gets stored in declineReasonsAsync.
        suspend { employeeDataRepository.clearSickNoteDraft().await() }.execute(ioDispatcher) {
            if (it is Success) {
                Timber.d("loadDeclineReasons success")
                copy(declineReasonsAsync = it)
            } else if (it is Fail) {
                Timber.w("loadDeclineReasons error: $it")
                copy(declineReasonsAsync = it)
            } else {
                copy(declineReasonsAsync = it)
            }
        }
    }

    fun publishJobFeedRequests() {
        // One event for each of the four feed types, sent in this order.
        rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.EXCLUSIVE_JOBS))
        rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.LONG_TERM))
        rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.SHORT_TERM))
        rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.TRAINING))
    }

    /**
     * The only public entry point to fetchAccountData; nothing in init calls it.
     */
    fun refresh() {
        fetchAccountData()
    }

    /**
     * Lets Mavericks build this view model through the shared factory for this class and its state
     * type.
     */
    companion object :
        PelmerelViewModelFactory<HomeFragmentViewModel, HomeFragmentViewState>(HomeFragmentViewModel::class.java)
}
