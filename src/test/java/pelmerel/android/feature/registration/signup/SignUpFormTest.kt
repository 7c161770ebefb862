package pelmerel.android.feature.registration.signup

import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

/** The saved earlier steps, as the registration wizard leaves them for the sign-up form. */
fun savedSteps() = RegistrationSaver().apply {
    setNationalityKey("DE"); setCity(EmploymentCity("berlin", "Berlin")); setName("Ada"); setSurname("Lovelace")
    setTalentType(TalentType.STUDENT)
}

/** The sign-up form's view model on the app's own pieces, as the graph builds it. */
fun signUpViewModel(backend: TodoBackend, saver: RegistrationSaver) = SignUpViewModel(
    backend.status, backend.statusMap, backend.registration, saver, ErrorDisplayer(ErrorCodeMapper(), backend.moshi), backend.tracker,
    LocaleConfigurator(backend.context, backend.prefs.getString("userLocale")),
    RecaptchaModule.provideCaptchaHelper(backend.context as android.app.Application, EnvironmentConfig.stagingConfig()),
    backend.employeeApi, Dispatchers.IO
)

/** The sign-up form's checks: a malformed email is only marked, an unknown referral code is refused, a friend's code goes with the sign-up. */
@RunWith(RobolectricTestRunner::class)
class SignUpFormTest {

    private val backend = TodoBackend()
    private val saver = savedSteps()
    private lateinit var viewModel: SignUpViewModel

    @Before
    fun setUp() {
        backend.start(logIn = false)
        viewModel = signUpViewModel(backend, saver)
    }

    @After
    fun tearDown() = backend.stop()

    // Input changes reach the state asynchronously, so each typed value is awaited before the next
    // step reads or submits the fields.
    private fun type(field: InputField, value: String) {
        viewModel.onInputChanged(InputData(field, value))
        viewModel.awaitState { it.inputFields[field]?.value == value }
    }

    @Test
    fun aMalformedEmailIsMarkedAndOnlyAFriendsReferralCodeIsSent() {
        type(InputField.EMAIL, "ada@")
        type(InputField.PASSWORD, "pw")
        viewModel.submitForm()
        // Null is the field's unchecked value, so the wait goes past it and then expects false for
        // the malformed address.
        assertEquals(false, viewModel.awaitState { it.inputFields[InputField.EMAIL]?.isValid != null }.inputFields[InputField.EMAIL]?.isValid)

        type(InputField.REFERRAL_CODE, "NOSUCH1")
        viewModel.validateReferralCode()
        // Waiting only for completion covers a refusal whether it arrives as a failed call or as a
        // finished one that marks the code invalid.
        assertEquals(false, viewModel.awaitState { it.validateReferralCodeAsync.complete }.inputFields[InputField.REFERRAL_CODE]?.isValid)
        // A refused code is not kept for the sign-up.
        assertNull(saver.savedData.friendReferralCode)

        // The server's own code for its known user, so the validation below finds it.
        val friendsCode = backend.server.referralCodeOf(BackendServer.KNOWN_USERNAME)
        type(InputField.REFERRAL_CODE, friendsCode)
        viewModel.validateReferralCode()
        // Both conditions are needed: the previous attempt left isValid at false, and only a
        // success together with a true flag shows that the new code was accepted.
        viewModel.awaitState { it.validateReferralCodeAsync is Success && it.inputFields[InputField.REFERRAL_CODE]?.isValid == true }
        type(InputField.EMAIL, "ada@talent.test")
        // The email is corrected only now, so this is the first submission with a well-formed
        // address.
        viewModel.submitForm()

        viewModel.awaitState { it.statusState != null }
        // single() also proves that the earlier submission with the malformed email sent no
        // sign-up; the code travels inside personalData as referrerCode.
        assertEquals(friendsCode, (backend.server.signUps.single()["personalData"] as Map<*, *>)["referrerCode"])
    }
}
