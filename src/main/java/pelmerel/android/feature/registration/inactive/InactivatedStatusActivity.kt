/*
 * Hosts the inactive-status fragment inside the base activity's content view and reports sign-up
 * analytics. onCreate inflates the frame, makes the status bar transparent, adds the fragment on a
 * fresh start and sends one view event. onResume sends the screen and completion events on every
 * resume. Navigator.start is the entry point that launches the activity with history cleared.
 */
package pelmerel.android.feature.registration.inactive

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.BaseEvent.DefaultParamsEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.segment.events.SignupCompleted
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.clearHistory
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.RegistrationIds
import pelmerel.android.feature.registration.databinding.RegistrationFrameBinding

@AndroidEntryPoint
class InactivatedStatusActivity : InactivatedStatusBaseActivity() {

    private var binding: RegistrationFrameBinding? = null

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    private fun hideStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegistrationFrameBinding
            .inflate(layoutInflater, viewContainer.provideContentView(this), true)

        hideStatusBar()

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(RegistrationIds.fragmentContainer, InactivatedStatusFragment())
                .commit()
        }

        trackScreenView()
    }

    override fun onDestroy() {
        // Dropping the binding before the base teardown releases the inflated views.
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen or app reports the screen and
        // completion events again.
        val screenEvent = SignUpScreen.SignUpRegistrationSuccess
        trackingManager.setCurrentScreen(this, screenEvent.screenName)
        trackingManager.track(screenEvent)
        trackingManager.track(SignupCompleted(SignupScreen.SignupSuccessScreen))
    }

    private fun trackScreenView() {
        trackingManager.trackAbSmartly(DefaultParamsEvent.Signup.SignupSuccessViewEvent)
    }

    companion object Navigator {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, InactivatedStatusActivity::class.java).clearHistory()
            )
            // Called right after startActivity so the push animations apply to this transition.
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }
    }
}
