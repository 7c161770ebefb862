/*
 * Keeps the state for the certificate PDF screen. It opens the PDF URL as an input stream on the
 * injected IO dispatcher and stores that stream in state, next to certificatePdfInformationTask,
 * which tracks the task's progress. The fragment calls fetchPdfPreview on resume and watches the
 * task. The two tracking methods send analytics events only for cashier training certificates and
 * do nothing for other types.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsCashierCertSharedEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsCashierCertViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.model.enums.CertificateType
import javax.inject.Inject

class CertificatePdfViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<CertificatePdfViewState>(
    initialState = CertificatePdfViewState()
) {
    companion object :
        PelmerelViewModelFactory<CertificatePdfViewModel, CertificatePdfViewState>(
            CertificatePdfViewModel::class.java
        )

    init {
        onAsync(CertificatePdfViewState::certificatePdfInformationTask)
    }

    /**
     * A Success stores the stream and sets the task to Success(true), and Loading sets it to
     * Loading. Any other result becomes a Fail wrapping a new blank Exception, which drops the
     * original error.
     */
    fun fetchPdfPreview(url: String) {
        withState {
            suspend {
                // openStream only opens the connection; the PDF view reads the body later. A
                // malformed URL or network error is reported as Fail through execute.
                URL(url).openStream()
            }.execute(ioDispatcher) { asyncProp ->
                when (asyncProp) {
                    is Success -> copy(
                        certificatePdfInformationTask = Success(true),
                        certificatePdfInfo = asyncProp()
                    )
                    is Loading -> copy(
                        certificatePdfInformationTask = Loading()
                    )
                    else -> copy(
                        certificatePdfInformationTask = Fail(Exception())
                    )
                }
            }
        }
    }

    fun trackShareEvent(certificateType: CertificateType) {
        // Only CASHIER_TRAINING_CERTIFICATE sends a share event.
        when (certificateType) {
            CertificateType.CASHIER_TRAINING_CERTIFICATE -> {
                trackingManager.track(
                    AchievementsCashierCertSharedEvent(
                        screen = ProfileScreen.MyProfileAchievementsScreen
                    )
                )
            }
            else -> Unit
        }
    }

    fun trackViewEvent(certificateType: CertificateType) {
        // Only CASHIER_TRAINING_CERTIFICATE sends a view event.
        when (certificateType) {
            CertificateType.CASHIER_TRAINING_CERTIFICATE -> {
                trackingManager.track(
                    AchievementsCashierCertViewEvent(
                        screen = ProfileScreen.MyProfileAchievementsScreen
                    )
                )
            }
            else -> Unit
        }
    }
}
