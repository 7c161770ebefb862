/*
 * Holds the chosen talent type for the selection screen and forwards analytics events to the
 * injected tracker. A selection is written to the registration saver and then copied into the view
 * state that drives the screen.
 */
package pelmerel.android.feature.registration.talenttype

import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.model.service.TalentType
import javax.inject.Inject

class TalentTypeViewModel @Inject constructor(
    private val registrationSaver: RegistrationSaver,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel<TalentTypeViewState>(TalentTypeViewState()) {

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    fun selectTalentType(talentType: TalentType) {
        // Stored for the wider registration flow as well as in this screen's state.
        registrationSaver.setTalentType(talentType)

        setState {
            copy(talentType = talentType)
        }
    }

    companion object : PelmerelViewModelFactory<TalentTypeViewModel, TalentTypeViewState>(
        TalentTypeViewModel::class.java
    )

}
