/*
 * Tracks the payroll intro view once, when the ViewModel is created, and builds the payroll web
 * URL for the current environment.
 */
package pelmerel.android.feature.todomanager.payroll

import com.airbnb.mvrx.MavericksViewModel
import javax.inject.Inject
import pelmerel.android.analytics.segment.events.PayrollIntroViewed
import pelmerel.android.analytics.segment.sections.todo.ToDoSection
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.configuration.BaseUrls
import pelmerel.android.data.configuration.EnvironmentConfig

/**
 * ViewModel for [PayrollIntroFragment]. Tracks screen view event.
 */
class PayrollIntroViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val appConfig: EnvironmentConfig
) :
    MavericksViewModel<PayrollIntroViewState>(PayrollIntroViewState()) {

    init {
        setState { copy(showProgress = true) }
        trackScreenView()
    }

    /**
     * Recomputed on each read. The environment's web app base URL is followed directly by payroll,
     * with no separator added.
     */
    val payrollPath: String
        get() = BaseUrls.TalentWebAppUrls.getUrl(appConfig.environment) + "payroll"

    private fun trackScreenView() =trackingManager.track(PayrollIntroViewed(ToDoSection.PayrollIntro))

    /**
     * Mavericks finds this companion and uses it as the factory for the ViewModel.
     */
    companion object : PelmerelViewModelFactory<PayrollIntroViewModel, PayrollIntroViewState>(PayrollIntroViewModel::class.java)
}
