package pelmerel.android.feature.registration.emailverification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.registration.emailverification.edit.EmailEditViewModel
import pelmerel.android.feature.registration.emailverification.edit.EmailErrorType
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.PersonalData
import pelmerel.android.model.service.RegistrationInfo
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.emailValue
import pelmerel.stub.backend.BackendServer

/** After sign-up the email waits for its link; the talent may change the address, but not to one already registered. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    private val backend = TodoBackend()
    private val errors by lazy { ErrorDisplayer(ErrorCodeMapper(), backend.moshi) }

    @Before
    fun setUp() {
        backend.start(logIn = false)
        backend.registration.registerTalent(
            "key", "token", RegistrationInfo("new@talent.test", "pw"), "DE", EmploymentCity("berlin", "Berlin"),
            PersonalData(firstName = "Ada", lastName = "Lovelace"), TalentType.STUDENT
        ).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theEmailCountsAsVerifiedOnlyOnceTheLinkWasFollowed() {
        val viewModel = EmailVerificationViewModel(errors, backend.status, backend.tracker, backend.statusMap, Dispatchers.IO)

        viewModel.verifyEmail()
        assertEquals(EmailVerificationStatus.NOT_VERIFIED_YET, viewModel.awaitState { it.verifyEmailStatusAsync is Success }.emailVerificationState)

        backend.server.verifyEmail("new@talent.test")
        viewModel.verifyEmail()
        val verified = viewModel.awaitState { it.emailVerificationState == EmailVerificationStatus.VERIFIED }
        assertEquals(StatusAction.Dismissed, verified.statusState)
    }

    @Test
    fun theAddressChangesUnlessAnotherTalentHasIt() {
        val viewModel = EmailEditViewModel(backend.registration, backend.status, errors, Dispatchers.IO)

        viewModel.updateEmail(BackendServer.KNOWN_USERNAME)
        assertEquals(EmailErrorType.SAME_EMAIL_EXISTS, viewModel.awaitState { it.updateEmailAsync is Fail }.updateEmailErrorType)

        viewModel.updateEmail("ada@talent.test")
        viewModel.awaitState { it.updateEmailAsync is Success }
        assertEquals("POST /zj-ob-backend/employee/update-email", backend.server.requests.last())
        val status = backend.status.observeStatus().subscribeOn(Schedulers.io()).blockingGet() as StatusResult.Success
        assertEquals("ada@talent.test", status.status.contactInfo.emailValue)
    }
}
