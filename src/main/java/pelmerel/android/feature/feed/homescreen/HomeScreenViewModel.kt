/*
 * Loads the user's status and turns it into home-screen state, also setting analytics user
 * properties on the way. On creation it records the app language and fetches the status.
 * statusSource maps a failed StatusResult to an error and records the employment city on success.
 * fetchUserStatus awaits that Single on the IO dispatcher and folds each Async step into the
 * state. On success it also fills the derived fields. clearState resets only the request.
 */
package pelmerel.android.feature.feed.homescreen

import javax.inject.Inject
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.AttendanceRateStatus
import pelmerel.android.model.service.Status

/**
 * Determines whether the user is onboarded and whether the talent is suspended.
 */
class HomeScreenViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val tracker: AnalyticsTracker,
    private val localeUtils: LocaleConfigurator,
    private val abSmartlyExperiment: AbSmartlyExperiments,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<HomeScreenViewState>(HomeScreenViewState()) {

    /**
     * Built once when the view model is created, so every fetch awaits this same Single.
     */
    private val statusSource: Single<Status> = statusCacheDataSource.observeStatus()
        .flatMap { statusResult -> handleStatusResult(statusResult) }

    /**
     * Runs after the property initialiser above, so statusSource already exists when
     * fetchUserStatus reads it.
     */
    init {
        trackAppLanguage()
        fetchUserStatus()
    }

    /**
     * A Failure becomes an error Single, so execute reports a Fail rather than a Success.
     */
    private fun handleStatusResult(statusResult: StatusResult): Single<Status> {
        return when (statusResult) {
            is StatusResult.Success -> trackEmploymentCity(statusResult).let { Single.just(statusResult.status) }
            is StatusResult.Failure -> Single.error(statusResult.exception)
        }
    }

    private fun trackEmploymentCity(success: StatusResult.Success) {
        // When the city or its key is null, no property is set.
        success.status.employmentCity?.key?.let {
            tracker.setUserProperty(AnalyticsParam.EMPLOYMENT_CITY, it)
        }
    }

    private fun trackAppLanguage() {
        // Keeps the text before the first hyphen, so "en-GB" is sent as "en". A locale with no
        // hyphen is sent whole.
        tracker.setUserProperty(AnalyticsParam.APP_LANGUAGE, localeUtils.userLocale.substringBefore("-"))
    }

    private fun isSuspensionExperimentActive(): Boolean {
        // Only VARIANT_A counts as active. Any other variant leaves the experiment off.
        return abSmartlyExperiment.getVariant(ExperimentName.INCREMENTAL_SUSPENSION_EXPERIMENT) == ExperimentVariant.VARIANT_A
    }

    fun fetchUserStatus() {
        suspend { statusSource.await() }.execute(ioDispatcher) {
            if (it is Success) {
                // The not-null assertion relies on a Success always carrying a status.
                val status = it()!!
                val attendance = status.attendance
                copy(
                    statusRequest = it,
                    onboarded = status.state.isOnboarded(),
                    // With the experiment active, a known attendance status decides; otherwise fall back to the minimum attendance flag
                    isTalentSuspended = if (isSuspensionExperimentActive()) {
                        // For example, an attendance status that maps to LOW suspends the talent
                        // even when hasMinimumAttendance is true. Another mapped status means not
                        // suspended. No mapped status falls through to the flag.
                        attendance?.attendanceStatus?.let { status -> AttendanceRateStatus.fromValue(status) }
                            ?.let { rateStatus -> rateStatus == AttendanceRateStatus.LOW }
                            ?: attendance?.hasMinimumAttendance?.not() ?: false
                    } else {
                        // With hasMinimumAttendance false the talent is suspended. With it true or
                        // missing, the talent is not suspended.
                        attendance?.hasMinimumAttendance?.not() ?: false
                    },
                    minimumRequiredRate = attendance?.minimumAttendanceRate,
                    suspensionEndDate = attendance?.suspensionEndDate,
                    isAttendanceRateV3Enabled = isSuspensionExperimentActive()
                )
            } else {
                // Loading and Fail replace only the request, so the derived fields keep their
                // previous values.
                copy(statusRequest = it)
            }
        }
    }

    fun clearState() {
        // The derived fields are left as they are, so only the request state resets.
        setState { copy(statusRequest = Uninitialized) }
    }

    companion object : PelmerelViewModelFactory<HomeScreenViewModel, HomeScreenViewState>(HomeScreenViewModel::class.java)

}
