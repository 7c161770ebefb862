/*
 * Tests MobileConfirmationViewModel for a logged-in onboarding talent. In setUp the talent's
 * mobile is stored through MobileRepositoryImpl. The view model loads that number when it is
 * created, since the test only waits for fetchMobileAsync. A wrong code must be flagged invalid. A
 * resend must post to contact/mobile. The code the stub holds must then lead to StartHomeScreen
 * and post update-mobile.
 */
package pelmerel.android.feature.registration.mobile.confirmation

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.data.repository.MobileRepositoryImpl
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.service.Mobile

/** The SMS code step: the number is loaded, a wrong code is refused, a resend asks again, the right code leads Home. */
@RunWith(RobolectricTestRunner::class)
class MobileConfirmationViewModelTest {

    private val backend = TodoBackend()
    private val user = "mo@talent.test"

    @Before
    fun setUp() {
        backend.start(logIn = false)
        backend.server.addAccount(user, "pw", "Mo", "Bile", "ONBOARDING")
        backend.logIn(user, "pw")
        // The number is stored before the view model exists, so its initial fetch finds it;
        // blockingGet fails setUp on error.
        MobileRepositoryImpl(backend.employeeApi).updateMobile(Mobile("+4915123456789")).subscribeOn(Schedulers.io()).blockingGet()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theRightCodeConfirmsTheNumberAfterAWrongOne() {
        val viewModel = MobileConfirmationViewModel(
            backend.status, backend.statusMap, MobileRepositoryImpl(backend.employeeApi), backend.registration, backend.tracker, Dispatchers.IO
        )
        assertEquals("+4915123456789", viewModel.awaitState { it.fetchMobileAsync is Success }.mobileNumber)
        val code = backend.server.smsCodeOf(user)

        // The wrong code always differs from the real one: if the real code is 123456 the test
        // sends 654321, otherwise 123456.
        viewModel.submitCode(if (code == "123456") "654321" else "123456")
        // complete covers both success and failure, so the wait ends either way and isCodeInvalid
        // decides.
        assertTrue(viewModel.awaitState { it.updateMobileAsync.complete }.isCodeInvalid)
        viewModel.resendVerificationCode()
        viewModel.awaitState { it.resendVerificationCodeAsync is Success }
        // The resend must be the latest request, so nothing else was sent after it.
        assertEquals("POST /api/employee/v1/contact/mobile", backend.server.requests.last())

        viewModel.submitCode(code)
        val confirmed = viewModel.awaitState { it.statusState != null }
        // Only the right code leads to the home screen, and it must be confirmed through the
        // update-mobile request.
        assertEquals(StatusAction.StartHomeScreen(), confirmed.statusState)
        assertTrue(backend.server.requests.contains("POST /zj-ob-backend/employee/update-mobile"))
    }
}
