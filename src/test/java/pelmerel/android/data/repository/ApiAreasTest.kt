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
}
