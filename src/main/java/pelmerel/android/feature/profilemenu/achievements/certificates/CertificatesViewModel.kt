/*
 * Manages the state of the certificates screen. It loads loyalty certificates from the talent
 * settings repository on an injected dispatcher, records in two boolean preferences that
 * certificates were seen, and sends analytics events for certificate views and clicks.
 * fetchLoyaltyCertificates writes each stage of the load into certificatesInformationTask. Only a
 * successful result is also copied into certificateInfo. The init block passes the task property
 * to onAsync from BaseViewModel.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.Preference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsCashierCertClickEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsCertClickEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsCertViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.model.enums.CertificateType
import javax.inject.Inject
import javax.inject.Named

class CertificatesViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val talentExperienceRepository: TalentSettingsRepository,
    @Named("certificatesMessageClicked") private val certificatesMessageClickedPref: Preference<Boolean>,
    @Named("certificateRedBadgeShown") private val certificatesBadgeShowPref: Preference<Boolean>,
    private val ioDispatcher: CoroutineDispatcher
) :
    BaseViewModel<CertificateViewState>(CertificateViewState()) {

    init {
        onAsync(CertificateViewState::certificatesInformationTask)
    }

    fun fetchLoyaltyCertificates() {
        withState {
            suspend {
                // await suspends until the Rx source emits, and execute turns a thrown error into
                // a non-success task state.
                talentExperienceRepository.getLoyaltyCertificates().await()
            }.execute(ioDispatcher) { result ->
                when (result) {
                    is Success -> copy(
                        certificatesInformationTask = result,
                        certificateInfo = result.invoke()
                    )
                    else -> {
                        // Loading and failure states replace only the task, so certificateInfo
                        // keeps the last successfully loaded value while a reload runs or after it
                        // fails.
                        copy(certificatesInformationTask = result)
                    }
                }
            }
        }
    }

    /**
     * Both flags are set to true in one call and are never reset here.
     */
    fun markCertificatesSeen() {
        certificatesMessageClickedPref.set(true)
        certificatesBadgeShowPref.set(true)
    }

    fun trackCertificatesMessageClick() {
        trackingManager.track(MyProfileAchievementsCertViewEvent(ProfileScreen.MyProfileAchievementsScreen))
    }

    /**
     * A null type sends no event, the cashier training certificate gets its own event, and every
     * other type falls back to the generic certificate click event.
     */
    fun trackCertificateClick(certificateType: CertificateType?) {
        when (certificateType) {
            CertificateType.CASHIER_TRAINING_CERTIFICATE -> {
                trackingManager.track(
                    AchievementsCashierCertClickEvent(ProfileScreen.MyProfileAchievementsScreen)
                )
            }
            null -> Unit
            else -> {
                trackingManager.track(
                    MyProfileAchievementsCertClickEvent(ProfileScreen.MyProfileAchievementsScreen)
                )
            }
        }
    }

    /**
     * The companion object serves as the factory that builds this view model with its state class.
     */
    companion object : PelmerelViewModelFactory<CertificatesViewModel, CertificateViewState>(
        CertificatesViewModel::class.java
    )
}
