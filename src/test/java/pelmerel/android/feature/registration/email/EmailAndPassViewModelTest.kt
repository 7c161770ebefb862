package pelmerel.android.feature.registration.email

import com.airbnb.mvrx.Fail
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.data.recaptcha.RecaptchaModule
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.TalentType
import pelmerel.stub.backend.BackendServer

/** The older sign-up screen: a malformed email stays on the device, a taken one is refused, a new one signs up and leads to the email check. */
@RunWith(RobolectricTestRunner::class)
class EmailAndPassViewModelTest {

    /**
     * A fresh stub is started without a login in setUp and stopped in tearDown, so each test
     * starts with its own server.
     */
    private val backend = TodoBackend()
    private lateinit var viewModel: EmailAndPassViewModel

    @Before
    fun setUp() {
        backend.start(logIn = false)
        // The saver holds what the wizard's earlier steps collect; its SIDE_JOBBER talent type
        // must reach the request body.
        val saver = RegistrationSaver().apply {
            setNationalityKey("PL"); setCity(EmploymentCity("hamburg", "Hamburg")); setName("Jan"); setSurname("Nowak")
            setTalentType(TalentType.SIDE_JOBBER)
        }
        viewModel = EmailAndPassViewModel(
            backend.status, backend.statusMap, backend.registration, saver, ErrorDisplayer(ErrorCodeMapper(), backend.moshi),
            backend.tracker, LocaleConfigurator(backend.context, backend.prefs.getString("userLocale")),
            RecaptchaModule.provideCaptchaHelper(backend.context as android.app.Application, EnvironmentConfig.stagingConfig()), Dispatchers.IO
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun submit(email: String) {
        // Terms are always accepted here, so only the email decides the outcome.
        viewModel.updateFields(email, "pw", termsAccepted = true)
        viewModel.awaitState { it.email == email }
        viewModel.createAccount()
    }

    @Test
    fun onlyAWellFormedNewEmailSignsUp() {
        // "jan@" is refused on the device by setting showEmailError.
        submit("jan@")
        assertTrue(viewModel.awaitState { it.showEmailError }.showEmailError)

        submit(BackendServer.KNOWN_USERNAME)
        // The known username makes the sign-up fail, and the failure must set an error message
        // resource.
        assertNotNull(viewModel.awaitState { it.registerTalentAsync is Fail }.errorMessageRes)

        submit("jan@talent.test")
        assertEquals(StatusAction.Close, viewModel.awaitState { it.statusState != null }.statusState)
        // single() fails if the stub recorded more or fewer than one sign-up. That one must carry
        // the new email, the accepted terms and the saver's talent type.
        val sent = backend.server.signUps.single()
        assertEquals(listOf("jan@talent.test", true), (sent["login"] as Map<*, *>).let { listOf(it["email"], it["acceptTerms"]) })
        assertEquals("SIDE_JOBBER", sent["talentType"])
    }
}
