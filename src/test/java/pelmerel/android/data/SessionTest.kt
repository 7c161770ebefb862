package pelmerel.android.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.feature.intro.IntroActivity
import pelmerel.android.feature.splash.SplashActivity
import pelmerel.stub.backend.BackendServer

/** The session from the app's start: log in, the token refreshed on a 401, and the forced logout when the refresh fails. */
class SessionTest : AppStartedTest() {

    private fun startedActivities(): List<String> = generateSequence { nextStarted() }.mapNotNull { it.component?.className }.toList()

    @Test
    fun logInStoresTheIssuedTokensAndAnExpiredOneIsRefreshedOnA401() {
        val home = logIn()
        val accounts = fromGraph<AccountRepository>()
        val account = accounts.getAccount().blockingGet().get()!!
        assertEquals(BackendServer.KNOWN_USERNAME, account.username)
        assertTrue(account.refreshToken.isNotEmpty())
        // The expiry is stamped when the account is saved: expires_in seconds from now.
        assertTrue(accounts.accessTokenExpiryTimeStamp!! > System.currentTimeMillis() + 3500_000)
        val issued = accounts.accessToken

        backend.requests.clear()
        backend.expireAccessTokens()

        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        settle()

        val requests = backend.requests.toList()
        val refresh = requests.indexOf("PUT /api/employee/v1/auth")
        assertTrue("no refresh in $requests", refresh > 0)
        // The call the server refused goes out again after the refresh.
        assertTrue(requests[refresh - 1] in requests.drop(refresh + 1))
        assertTrue(startedActivities().none { it == IntroActivity::class.java.name })
        assertTrue(accounts.accessToken != issued)
    }

    @Test
    fun aRefusedRefreshLogsTheUserOutToTheIntroAndWipesTheSession() {
        val home = logIn()
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        settle()
        startedActivities()
        val tracked = backend.trackedEvents.size
        backend.requests.clear()
        backend.expireAccessTokens()
        backend.forgetRefreshTokens()

        // The user comes back to the app: its next call meets a session the server ended.
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        settle()
        // The toast comes once the logout's calls are answered (later on a loaded machine).
        repeat(30) { if (ShadowToast.getTextOfLatestToast() == null) settle() }

        println("requests after the session ended: ${backend.requests}")
        assertEquals(app.getString(R.string.token_expired_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(IntroActivity::class.java.name in startedActivities())
        repeat(30) { if (backend.trackedEvents.size <= tracked) settle() }
        assertTrue(backend.trackedEvents.size > tracked)

        // The session is gone: the launcher leads to the intro again, and the known account logs in anew.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        assertEquals(IntroActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(HomeActivity::class.java.name, logIn()?.component?.className)
    }
}
