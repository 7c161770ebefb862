/*
 * Tests InActivatedStatusViewModel with a blocked account. The account is added to the stub and
 * logged in before the view model is created. fetchStatus must then report BLOCKED, and the screen
 * state must stay IN_ACTIVE.
 */
package pelmerel.android.feature.registration.inactive

import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.enums.EmployeeStatusType

/** A blocked talent's status keeps the inactive screen and tells it why (the state it shows the text for). */
@RunWith(RobolectricTestRunner::class)
class InactivatedStatusTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start(logIn = false)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aBlockedTalentStaysOnTheInactiveScreen() {
        backend.server.addAccount("blocked@talent.test", "pw", "Bo", "Locked", "BLOCKED")
        backend.logIn("blocked@talent.test", "pw")
        // The view model is created only after logIn, so its status request is made for the
        // blocked account.
        val viewModel = InActivatedStatusViewModel(backend.status, backend.statusMap, Dispatchers.IO)

        viewModel.fetchStatus()
        val blocked = viewModel.awaitState { it.statusStateAsync is Success }
        assertEquals(EmployeeStatusType.BLOCKED, blocked.employeeStatusType)
        // IN_ACTIVE is the screen state for which the inactive screen shows the blocked text.
        assertEquals(InactiveStatus.IN_ACTIVE, blocked.statusScreenState)
    }
}
