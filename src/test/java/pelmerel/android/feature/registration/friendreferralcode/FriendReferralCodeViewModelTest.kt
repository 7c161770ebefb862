/*
 * Tests FriendReferralCodeViewModel against the FeedBackend stub. The view model is given a
 * RegistrationSaver the test keeps, so what it stores can be read back. The local awaitState polls
 * the state while running the main looper, because the verified code is handled there. An unknown
 * code must come back as a successful answer flagged invalid, with no navigation and nothing
 * saved. A friend's code typed in lowercase must be kept as the server issues it and lead to the
 * next step.
 */
package pelmerel.android.feature.registration.friendreferralcode

import android.os.Looper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.stub.backend.BackendServer

/** The referral-code step asks the server about the code: an unknown code is refused, a friend's code is kept for sign-up. */
@RunWith(RobolectricTestRunner::class)
class FriendReferralCodeViewModelTest {

    private val backend = FeedBackend()
    /**
     * The same saver is passed to the view model and read by the test, so it shows exactly what
     * the view model stored.
     */
    private val saver = RegistrationSaver()
    private lateinit var viewModel: FriendReferralCodeViewModel

    @Before
    fun setUp() {
        backend.start()
        viewModel = FriendReferralCodeViewModel(saver, backend.tracker, backend.employeeApi, Dispatchers.IO)
    }

    @After
    fun tearDown() = backend.stop()

    /** The view model reacts to a verified code on the main thread, so the main looper is run while waiting. */
    private fun awaitState(matches: (FriendReferralCodeViewState) -> Boolean): FriendReferralCodeViewState {
        // Each round idles the main looper, reads the state through withState, and returns it if
        // it matches. After 10 seconds the check fails with the last state; between rounds it
        // sleeps 20 ms so background work can go on.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(viewModel) { it }
            if (matches(state)) return state
            check(System.currentTimeMillis() < deadline) { "state never came: $state" }
            Thread.sleep(20)
        }
    }

    @Test
    fun anUnknownCodeIsRefusedAndAFriendsCodeIsKept() {
        viewModel.onCodeChanged("nosuch")
        viewModel.onSubmitClicked()
        // The refusal arrives as Success with isCodeInvalid set, so the server answered and the
        // code itself was rejected.
        val refused = awaitState { it.codeValidAsync is Success }
        assertTrue(refused.isCodeInvalid)
        assertEquals(FriendReferralCodeNavigationEvent.Idle, refused.navigationEvent)
        assertNull(saver.savedData.friendReferralCode)
        // The request path shows the typed code uppercased.
        assertEquals("GET /api/employee/v1/referral/NOSUCH/verify", backend.server.requests.last())

        val friendsCode = backend.server.referralCodeOf(BackendServer.KNOWN_USERNAME)
        // Typed in lowercase, the code must still be saved equal to the form the stub issued, and
        // it must trigger NavigateNext.
        viewModel.onCodeChanged(friendsCode.lowercase())
        viewModel.onSubmitClicked()
        awaitState { it.navigationEvent == FriendReferralCodeNavigationEvent.NavigateNext }
        assertEquals(friendsCode, saver.savedData.friendReferralCode)
    }
}
