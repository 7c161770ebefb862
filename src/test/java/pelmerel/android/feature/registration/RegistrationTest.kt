package pelmerel.android.feature.registration

import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.stub.backend.BackendServer

/** The account's checks after signing up, and the inactive account. */
class RegistrationTest : AppStartedTest() {

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        settle()
    }

    @Test
    fun theEmailThenTheMobileAreVerifiedAndTheTalentIsWelcomed() {
        val user = "verify@talent.test"
        backend.addAccount(user, "pw", "Vera", "Verify", "ONBOARDING")
        backend.setAccountState(user, "PENDING", "MISSING", "ONBOARDING")
        val emailCheck = Robolectric.buildActivity(VerificationActivity::class.java, logIn(user, "pw")).setup().get()
        settle()

        clickText(emailCheck, "I have confirmed my email")
        assertEquals(null, nextStarted())
        backend.verifyEmail(user)
        clickText(emailCheck, "I have confirmed my email")
        val mobile = Robolectric.buildActivity(VerificationActivity::class.java, nextStarted()).setup().get()
        settle()

        assertEquals("+49", mobile.findViewById<EditText>(R.id.primaryInput).text.toString())
        mobile.type(R.id.secondaryInput, "015123456789")
        mobile.click(R.id.nextButton)
        assertTrue(visibleTexts(mobile).toString(), "Enter the code" in visibleTexts(mobile))
        mobile.type(R.id.pinView, backend.smsCodeOf(user))

        val success = Robolectric.buildActivity(RegistrationSuccessActivity::class.java, nextStarted()).setup().get()
        settle()
        success.click(R.id.secondaryButton)
        val home = nextStarted()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(pelmerel.android.model.PelmerelDeeplink.AppLink("pelmerel://onboarding/intro"), home.extras!!.get("pelmerel_deeplink"))
    }

    @Test
    fun aBlockedTalentSeesWhyAndCanWriteToSupport() {
        val user = "blocked@talent.test"
        backend.addAccount(user, "pw", "Bo", "Locked", "BLOCKED")
        val inactive = Robolectric.buildActivity(pelmerel.android.feature.registration.inactive.InactivatedStatusActivity::class.java, logIn(user, "pw")).setup().get()
        settle()
        assertTrue(visibleTexts(inactive).toString(), visibleTexts(inactive).containsAll(listOf("Blocked title", "Blocked description")))

        inactive.click(R.id.actionButton)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("mailto", nextStarted()?.data?.scheme)
    }
}
