package pelmerel.android.feature.registration.registrationsuccess

import dagger.hilt.android.components.FragmentComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.mvrx.TrackedViewFragment_MembersInjector
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.ScreenApp
import pelmerel.android.feature.registration.ScreenHostActivity
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.model.PelmerelDeeplink

/** The success screen leads Home, or Home opening the onboarding intro, and closes behind itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class)
class RegistrationSuccessScreenTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
        (backend.context as ScreenApp).viewModels = mapOf(RegistrationSuccessViewModel::class.java to { RegistrationSuccessViewModel() })
    }

    @After
    fun tearDown() = backend.stop()

    private fun open(): ScreenHostActivity {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        activity.fragmentComponent = {
            object : FragmentComponent, RegistrationSuccessEntryPoint {
                override fun injectRegistrationSuccessFragment(registrationSuccessFragment: RegistrationSuccessFragment) {
                    TrackedViewFragment_MembersInjector.injectTrackingManager(registrationSuccessFragment, backend.tracker)
                    RegistrationSuccessMembersInjector({ backend.router }, { backend.statusMap }).injectMembers(registrationSuccessFragment)
                }
            }
        }
        activity.open(R.xml.registration_success_nav_graph, R.id.registrationSuccessFragment)
        return activity
    }

    @Test
    fun bothButtonsLeadHomeTheSecondWithTheOnboardingIntro() {
        val done = open()
        done.findViewById<android.view.View>(R.id.primaryButton).performClick()
        val home = done.awaitStartedActivity()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(null, home.extras?.get("pelmerel_deeplink"))
        assertEquals(true, done.isFinishing)

        val onboarding = open()
        onboarding.findViewById<android.view.View>(R.id.secondaryButton).performClick()
        assertEquals(PelmerelDeeplink.AppLink("pelmerel://onboarding/intro"), onboarding.awaitStartedActivity().extras!!.get("pelmerel_deeplink"))
    }
}
