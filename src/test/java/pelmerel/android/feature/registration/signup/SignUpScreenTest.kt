package pelmerel.android.feature.registration.signup

import android.os.Looper
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.data.recaptcha.RecaptchaModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.feature.registration.R
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.feature.registration.ScreenApp
import pelmerel.android.feature.registration.ScreenHostActivity
import pelmerel.android.feature.registration.VerificationActivity
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.TalentType
import dagger.hilt.android.components.FragmentComponent

/** The sign-up form opens, sends the talent's account with the reCAPTCHA headers and leads to the email check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class)
class SignUpScreenTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start(logIn = false)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theFormSignsUpAndOpensTheEmailVerification() {
        val saver = RegistrationSaver().apply {
            setNationalityKey("DE"); setCity(EmploymentCity("berlin", "Berlin")); setName("Ada"); setSurname("Lovelace")
            setTalentType(TalentType.STUDENT)
        }
        val statusMap = backend.statusMap
        (backend.context as ScreenApp).viewModels = mapOf(SignUpViewModel::class.java to {
            SignUpViewModel(
                backend.status, statusMap, backend.registration, saver,
                ErrorDisplayer(ErrorCodeMapper(), backend.moshi), backend.tracker,
                LocaleConfigurator(backend.context, backend.prefs.getString("userLocale")),
                RecaptchaModule.provideCaptchaHelper(backend.context as ScreenApp, EnvironmentConfig.stagingConfig()),
                backend.employeeApi, Dispatchers.IO
            )
        })
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        activity.fragmentComponent = {
            object : FragmentComponent, SignUpEntryPoint {
                override fun injectSignUpFragment(signUpFragment: SignUpFragment) =
                    SignUpMembersInjector({ backend.router }, { statusMap })
                        .injectMembers(signUpFragment)
            }
        }
        activity.open(R.xml.registration_nav_graph, R.id.signUpFragment)

        fun field(id: Int) = activity.findViewById<ViewGroup>(id).children.filterIsInstance<EditText>().single()
        field(R.id.firstSection).setText("ada@talent.test")
        field(R.id.thirdSection).setText("analytical-engine")
        activity.findViewById<CheckBox>(R.id.secondSection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.nextButton).performClick()

        val next = activity.awaitStartedActivity()

        assertEquals(VerificationActivity::class.java.name, next.component!!.className)
        val sent = backend.server.signUps.single()
        assertEquals("RECAPTCHA_SITE_KEY_PLACEHOLDER", sent["x-captcha-key-id"])
        assertTrue((sent["x-captcha-token"] as String).isNotEmpty())
        val login = sent["login"] as Map<*, *>
        assertEquals(listOf("ada@talent.test", "analytical-engine", true), listOf(login["email"], login["password"], login["newsletterOptIn"]))
    }
}
