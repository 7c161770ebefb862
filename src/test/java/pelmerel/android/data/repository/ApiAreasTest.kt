package pelmerel.android.data.repository

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.data.domain.repository.EarningsRepository
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.stub.backend.BackendServer
import java.time.Instant

/** API areas that no other part's test reaches, through the app's own repositories from its graph, against the backend stand-in. */
class ApiAreasTest : AppStartedTest() {

    /** Loyalty: a saved goal is read back; a goal the service refuses comes back empty and the saved one stays. */
    @Test
    fun loyaltyGoalIsSavedAndARefusedGoalComesBackEmpty() {
        logIn()
        val loyalty = fromGraph<TalentSettingsRepository>()

        assertEquals(8, loyalty.saveTalentGoals(8).blockingGet().get().goal)
        assertFalse(loyalty.saveTalentGoals(0).blockingGet().isPresent)
        assertEquals(8, loyalty.getLoyaltyTalentGoals().blockingGet().get().goal)
    }

    /** Payroll: the pay-slip login is the talent's own; asking for another talent's gets the service's refusal as an HTTP error. */
    @Test
    fun paySlipLoginIsTheTalentsOwnAndAnotherTalentsIsRefused() {
        logIn()
        val payroll = fromGraph<EarningsRepository>()
        val status = fromGraph<UserStatusDataSource>().observeStatus().subscribeOn(Schedulers.io()).blockingGet() as StatusResult.Success

        assertEquals(BackendServer.KNOWN_USERNAME, payroll.getPaySlip(status.status.userUuid!!).blockingGet().loginName)
        val refused = payroll.getPaySlip("someone-else").test().await().errors().single() as RetrofitException
        assertEquals(RetrofitException.Kind.HTTP, refused.kind)
        assertEquals(404, refused.code)
    }

    /** Payroll: yearly earnings, newest year first, sum the talent's done jobs by month; a booked job not yet done counts for nothing. */
    @Test
    fun yearlyEarningsSumTheDoneJobsByMonth() {
        logIn()
        fun job(id: String, day: String, hourly: Double) = backend.addOffer(id, "Shift $id", "EVENTS", "company-4", "Messe Nord",
            "Berlin", Instant.parse("${day}T08:00:00Z").toEpochMilli(), hourly)
        job("march", "2026-03-02", 12.0); job("may", "2026-05-04", 15.0); job("november", "2025-11-10", 10.0); job("open", "2026-05-20", 20.0)
        backend.book(BackendServer.KNOWN_USERNAME, "march", "may", "november", "open")
        backend.jobsOf(BackendServer.KNOWN_USERNAME).filter { it["id"] != "open" }.forEach { it["employeeJobState"] = "DONE" }

        val years = fromGraph<EarningsRepository>().getYearlyEarnings("").blockingGet()

        assertEquals(listOf(2026, 2025), years.map { it.year })
        assertEquals(listOf(216.0, 80.0), years.map { it.earnings })
        assertEquals(listOf("03" to 96.0, "05" to 120.0), years[0].months.map { it.month to it.earnings })
        assertEquals(listOf(2, 1), years.map { it.shifts })
        assertEquals(16 * 60.0, years[0].minutes, 0.0)
    }
}
