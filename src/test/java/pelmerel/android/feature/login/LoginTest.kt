/*
 * Exercises the login screen reached from the intro: the form's field checks and button enabling,
 * a refused password shown in an alert dialog, and a correct password starting Home. It also
 * covers the forgotten-password flow against the stub backend, including a send that fails while
 * the server is stopped and its retry once it is back. openLogin builds LoginActivity from the
 * intent the intro's "Log in" click started. Dialog checks read the latest dialog Robolectric
 * recorded.
 */
package pelmerel.android.feature.login

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.stub.backend.BackendServer

/** Logging in from the intro, with the form's checks and the server's refusal; and the forgotten password. */
class LoginTest : AppStartedTest() {

    /**
     * The activity is built from the intent the intro started, then settled so its views and
     * listeners are ready before the test types.
     */
    private fun openLogin(): LoginActivity {
        clickText(openIntro(), "Log in")
        return Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    /**
     * The cast throws if no dialog has been shown yet or if the latest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theFormIsCheckedAWrongPasswordRefusedAndTheRightOneLeadsHome() {
        val login = openLogin()
        val email = login.findViewById<EditText>(R.id.emailInput)
        val password = login.findViewById<EditText>(R.id.passwordInput)
        val button = login.findViewById<View>(R.id.loginButton)

        // Typing "talent@" and then focusing the password field leaves the email field; after
        // settle the email shows the field error and the button stays disabled.
        email.requestFocus()
        email.setText("talent@")
        password.requestFocus()
        password.setText("secret")
        settle()
        assertEquals("Please check this field", email.error?.toString())
        assertFalse(button.isEnabled)
        email.setText(BackendServer.KNOWN_USERNAME)
        // A password of one space keeps the button disabled even with the known email.
        password.setText(" ")
        settle()
        assertFalse(button.isEnabled)

        password.setText("wrong")
        settle()
        button.performClick()
        settle()
        // take(2) compares the dialog's title and message, the first two visible texts of its
        // decor view.
        assertEquals(listOf("Login failed", "Your email or password is not correct."), visibleTexts(latestDialog().window!!.decorView).take(2))
        // A refused login starts no activity.
        assertEquals(null, nextStarted())

        // The positive button closes the refusal dialog before the retry with the right password.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        password.setText(BackendServer.KNOWN_PASSWORD)
        settle()
        button.performClick()
        settle()
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aForgottenPasswordIsResetAndRetriedWhenTheServerIsOutOfReach() {
        val login = openLogin()
        login.findViewById<EditText>(R.id.emailInput).setText(BackendServer.KNOWN_USERNAME)
        clickText(login, "Forgot your password?")
        assertEquals(BackendServer.KNOWN_USERNAME, login.findViewById<EditText>(R.id.emailInput).text.toString())
        assertTrue("Reset your password" in visibleTexts(login))

        // The port is kept so the backend can come back at the same base URL the app already uses.
        val port = java.net.URI(backend.baseUrl()).port
        backend.stop()
        try {
            clickText(login, "Send")
            // the server stays out of reach until the request has failed (later on a loaded machine)
            repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(20); settle() } }
        } finally {
            // finally restarts the backend even if the click or the wait throws.
            backend.start(port)
        }
        assertEquals(listOf("Reset failed", "The reset link could not be sent. Please check your connection."),
            visibleTexts(latestDialog().window!!.decorView).take(2))
        // Tapping the failure dialog's positive button sends the reset again, now to the restarted
        // server; the toast, the recorded POST and the started LoginActivity show it succeeded.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("We have sent you an email to reset your password.", ShadowToast.getTextOfLatestToast())
        assertEquals("POST /api/employee/v1/login/passwordReset", backend.requests.last())
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun backFromWhereAResetLedTheForgottenPasswordStays() {
        clickText(openIntro(), "Log in")
        val screen = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().also { settle() }
        screen.get().findViewById<EditText>(R.id.emailInput).setText(BackendServer.KNOWN_USERNAME)
        clickText(screen.get(), "Forgot your password?")
        clickText(screen.get(), "Send")
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)

        // The same controller runs through pause, stop, start and resume; the reset screen must
        // still show and nothing may be started again.
        screen.pause().stop().start().resume()
        settle()
        assertEquals(null, nextStarted())
        assertTrue("Reset your password" in visibleTexts(screen.get()))
    }
}
