package pelmerel.android.feature.todomanager.payroll

import com.airbnb.mvrx.withState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.configuration.EnvironmentConfig
import pelmerel.android.feature.todomanager.TodoBackend

/** The payroll intro leads to the payroll page of the talent web app of the environment the app points at. */
@RunWith(RobolectricTestRunner::class)
class PayrollIntroViewModelTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun continueOpensThePayrollPageOfTheTalentWebAppWithProgress() {
        val viewModel = PayrollIntroViewModel(backend.tracker, EnvironmentConfig.stagingConfig())

        assertEquals(backend.server.baseUrl() + "payroll", viewModel.payrollPath)
        assertTrue(withState(viewModel) { it.showProgress })
    }
}
