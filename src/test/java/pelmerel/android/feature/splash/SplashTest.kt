/*
 * Starts the splash activity with the launcher intent or a given one, settles, and reads the next
 * started intent to see where the app went. Between launches the backend from AppStartedTest
 * changes account states and the minimum app version. Tests that raise the minimum put it back to
 * "0" in a finally block. One test takes the force-update data source from the graph to compare
 * versions directly.
 */
package pelmerel.android.feature.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.registration.VerificationActivity
import pelmerel.android.feature.registration.inactive.InactivatedStatusActivity
import pelmerel.android.model.PelmerelDeeplink

/** The launcher's start-up checks: the force-update check, then the session's status routes the talent on. */
class SplashTest : AppStartedTest() {

    /**
     * The package's launch intent; !! fails the test if none is declared.
     */
    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Starts the launcher with the intent; answers the screen it opens. */
    private fun launch(intent: Intent = launcher()): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        settle()
        return nextStarted()
    }

    @Test
    fun aLoggedInTalentIsRoutedByTheAccountState() {
        val user = "routed@talent.test"
        backend.addAccount(user, "pw", "Rita", "Routed", "ACTIVATED")
        logIn(user, "pw")

        // Sets the account's email, mobile and account states, relaunches and names the route as
        // the activity's short name plus any pageType extra, for example VerificationActivity
        // MOBILE_REGISTRATION.
        fun routeFor(email: String, mobile: String, state: String): String {
            backend.setAccountState(user, email, mobile, state)
            val next = launch()!!
            return next.component!!.shortClassName.substringAfterLast('.') + (next.getStringExtra("pageType")?.let { " $it" } ?: "")
        }
        assertEquals(HomeActivity::class.java.simpleName, routeFor("OK", "OK", "ACTIVATED"))
        // While the email is pending the mobile state is never reached: email verification comes
        // first.
        assertEquals("VerificationActivity EMAIL_VERIFICATION", routeFor("PENDING", "MISSING", "ONBOARDING"))
        assertEquals("VerificationActivity MOBILE_REGISTRATION", routeFor("OK", "MISSING", "ONBOARDING"))
        assertEquals("VerificationActivity MOBILE_VERIFICATION", routeFor("OK", "PENDING", "ONBOARDING"))
        // An onboarding talent with both checks done goes to Home, like an activated one.
        assertEquals(HomeActivity::class.java.simpleName, routeFor("OK", "OK", "ONBOARDING"))
        assertEquals(InactivatedStatusActivity::class.java.simpleName, routeFor("OK", "OK", "BLOCKED"))
    }

    @Test
    fun aTooOldAppAsksForTheUpdateAndGoesNoFurther() {
        backend.setMinimumAppVersion("9999.99.9")
        try {
            // Null means that the splash starts nothing while the update dialog is shown.
            assertEquals(null, launch())
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(listOf("Update required", "This version of the app is no longer supported. Please update the app to continue.", "Update"),
                visibleTexts(dialog.window!!.decorView))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
            // The positive button opens the store page for the app's package.
            assertEquals(Uri.parse("market://details?id=pelmerel.android"), nextStarted()?.data)
        } finally {
            backend.setMinimumAppVersion("0")
        }
    }

    @Test
    fun theMinimumVersionIsComparedPartByPart() {
        launch()
        val check = fromGraph<pelmerel.android.data.source.ForceUpdateDataSource>()
        fun updateAsked(minimum: String): Boolean {
            backend.setMinimumAppVersion(minimum)
            // The installed version stays at 2023.18.1; only the minimum changes per call.
            return check.isForceUpdateRequired("2023.18.1").blockingGet()
        }
        try {
            // Parts are compared as numbers. 2024.1.0 and 2023.18.12345678901 ask for an update,
            // the latter with a part too large for an Int. 2023.9.30 does not, since 9 is below 18
            // although "9" sorts after "18" as text. 2023.18 and the equal 2023.18.1 do not ask
            // either.
            assertEquals(listOf(true, true, false, false, false),
                listOf("2024.1.0", "2023.18.12345678901", "2023.9.30", "2023.18", "2023.18.1").map(::updateAsked))
        } finally {
            backend.setMinimumAppVersion("0")
        }
    }

    @Test
    fun linksAndNotificationsAreHandedOnToHome() {
        logIn()
        // Every handed-on launch must open Home; the extra under pelmerel_deeplink is what reaches
        // it.
        fun handedOn(intent: Intent): Any? = launch(intent)!!.also {
            assertEquals(HomeActivity::class.java.name, it.component!!.className)
        }.extras?.get("pelmerel_deeplink")

        val view = Intent(Intent.ACTION_VIEW, Uri.parse("pelmerel://onboarding"))
        assertEquals(PelmerelDeeplink.InAppMessage("pelmerel://onboarding"), handedOn(view))
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://talent.pelmerel.example/profile/help"))
        // An https app link arrives rewritten to the app's own scheme with the same path.
        assertEquals(PelmerelDeeplink.AppLink("pelmerel://profile/help"), handedOn(appLink))
        // A notification extra on the plain launcher intent reaches Home unchanged.
        val notification = launcher().putExtra("pelmerel_notification", PelmerelDeeplink.BrazeNotification("pelmerel://tasks"))
        assertEquals(PelmerelDeeplink.BrazeNotification("pelmerel://tasks"), handedOn(notification))
    }
}
