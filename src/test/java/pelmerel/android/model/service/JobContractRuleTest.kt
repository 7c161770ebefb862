package pelmerel.android.model.service

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rule the job detail uses to decide whether a job has a contract yet. */
@RunWith(RobolectricTestRunner::class)
class JobContractRuleTest {

    @Test
    fun noJobNoStateOrPendingCountsAsNoContract() {
        assertTrue((null as Job?).hasNoContract())
        assertTrue(Job(employeeJobState = null).hasNoContract())
        assertTrue(Job(employeeJobState = " ").hasNoContract())
        assertTrue(Job(employeeJobState = "PENDING").hasNoContract())
    }

    @Test
    fun anyOtherStateHasAContract() {
        assertFalse(Job(employeeJobState = "CONFIRMED").hasNoContract())
    }
}
