/*
 * Drives the registration screens end to end under Robolectric against the stub backend that
 * AppStartedTest provides. The helpers click, type, pick and wait on views, and each one ends with
 * settle() so that follow-up work has run before anything is asserted. answerTheFirstSteps walks
 * the wizard from the intro up to the referral or sign-up step. Each test then checks what the
 * stub backend recorded (requests, signUps, mobile, SMS code) and which activity was asked for
 * next. Started intents are only recorded, so a test that continues on a later screen builds it
 * from nextStarted() with Robolectric.buildActivity. Experiment variants set with inVariants must
 * be set before the wizard opens.
 */
package pelmerel.android.feature.registration

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.registration.signup.SignUpFragment
import pelmerel.stub.backend.BackendServer

/** Signing up from the intro, step by step, and the account's checks after it. */
class RegistrationTest : AppStartedTest() {

    /**
     * findViewById must find the id on this screen, otherwise performClick runs on a null view and
     * the test fails with an exception instead of an assertion.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /** Waits until the screen shows the text (a screen loading its data shows none of its texts). */
    private fun Activity.awaitText(text: String) {
        // The helper never fails by itself after its 30 rounds, so whether the text arrived is
        // decided by what the test does next with it.
        repeat(30) { if (text !in visibleTexts(this)) settle() }
    }

    /**
     * setText fires the field's text watchers, which is how the screen under test sees the input;
     * settle() then lets it react before the next step.
     */
    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        settle()
    }

    /** What Play services does with the code's SMS: announces it, then hands its text over once the talent consents. */
    private fun receiveSms(screen: Activity, text: String) {
        // The broadcast is sent with SEND_PERMISSION so that a receiver registered with that
        // permission accepts it, and the consent extra is the intent the screen is expected to
        // start for result.
        app.sendBroadcast(android.content.Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, android.content.Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")),
            SmsRetriever.SEND_PERMISSION)
        settle()
        // The screen answers the broadcast by starting the consent intent for result; taking that
        // request from the shadow lets receiveResult reply to it with RESULT_OK and the SMS text,
        // which plays the talent's acceptance.
        val consent = org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))
        settle()
    }

    /** Opens the picker under the divider, scrolls its list to the row that says the text and picks it. */
    private fun Activity.pick(text: String) {
        // Clicking the divider opens the picker; lists gathers every shown RecyclerView under a
        // view and skips hidden subtrees, so lists on screens that are not visible are never
        // scrolled.
        click(R.id.divider)
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> = when {
            !view.isShown -> emptyList()
            view is androidx.recyclerview.widget.RecyclerView -> listOf(view)
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A RecyclerView binds only rows near its position, so a row far down has no view and no
        // text until it is scrolled to. Each round moves all shown lists to the next row and idles
        // the main looper for layout, stopping once the text is visible or after 50 rows. For
        // example, a row at position 12 becomes visible within about 12 rounds. clickText then
        // acts on whatever is shown.
        var row = 0
        while (text !in visibleTexts(this) && row < 50) {
            lists(window.decorView).forEach { it.scrollToPosition(row) }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            row++
        }
        clickText(this, text)
    }

    /** The sign-up wizard as the intro's sign-up button opens it, on its first step (the nationality). */
    private fun openWizard(): RegistrationActivity {
        // The intro's click only records the wizard's intent; building the activity from that
        // intent gives it the same extras the app would pass.
        clickText(openIntro(), "Sign up")
        return Robolectric.buildActivity(RegistrationActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    /** From the intro's sign-up button through nationality, talent type, city and name. */
    private fun answerTheFirstSteps(): RegistrationActivity {
        val wizard = openWizard()
        // With the unlisted-nationality option chosen, none of Next, Skip or Help may be both
        // shown and enabled.
        wizard.pick("My nationality is not listed")
        assertTrue(listOf(R.id.nextButton, R.id.skipButton, R.id.helpButton).map { wizard.findViewById<View>(it) }.none { it.isShown && it.isEnabled })
        wizard.pick("Austrian")
        // After Austrian is picked, Next must be usable and the skip text must be gone; the
        // visible texts serve as the failure message.
        assertTrue(visibleTexts(wizard).toString(), wizard.findViewById<View>(R.id.nextButton).run { isShown && isEnabled }
            && app.getString(R.string.reg_button_skip_button) !in visibleTexts(wizard))
        val next = wizard.findViewById<View>(R.id.nextButton)
        // getLocationInWindow fills [x, y]. The assertion needs Next to have a height and to lie
        // fully inside the decor view vertically: y 1700 with height 120 passes in a window 1920
        // high but fails in one 1800 high.
        val nextAt = IntArray(2).also { next.getLocationInWindow(it) }
        assertTrue("Next at y ${nextAt[1]}..${nextAt[1] + next.height}, window ${wizard.window.decorView.height}",
            next.height > 0 && nextAt[1] >= 0 && nextAt[1] + next.height <= wizard.window.decorView.height)
        wizard.click(R.id.nextButton)
        val options = visibleTexts(wizard)
        // The talent-type options must include the text of R.string.student_drawable and no entry
        // containing "res/".
        assertTrue(options.toString(), app.getString(R.string.student_drawable) in options && options.none { "res/" in it })
        clickText(wizard, "I am a student")
        // The order matters: the talent type is confirmed with actionButton, a city is picked,
        // buttonNext is clicked, name and surname are typed, and buttonNext is clicked again. This
        // leaves the wizard on the referral step, or on the sign-up form in the referral variant.
        wizard.click(R.id.actionButton)
        wizard.pick("Hamburg")
        wizard.click(R.id.buttonNext)
        wizard.type(R.id.editTextName, "Ada")
        wizard.type(R.id.editTextSurname, "Lovelace")
        wizard.click(R.id.buttonNext)
        return wizard
    }

    @Test
    fun aNewTalentSignsUpStepByStepAndIsAskedToVerifyTheEmail() {
        val wizard = answerTheFirstSteps()
        assertTrue(app.getString(R.string.registration_referral_code_info_text) in visibleTexts(wizard))
        assertEquals(app.getString(R.string.registration_referral_code_hint),
            wizard.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).hint)
        // The code is typed in lowercase while the recorded request path carries it uppercased;
        // the error text then comes from the refused answer.
        wizard.type(R.id.inputField, "nosuch")
        wizard.click(R.id.confirmButton)
        assertEquals("GET /api/employee/v1/referral/NOSUCH/verify", backend.requests.last())
        assertEquals("This referral code is invalid.",
            wizard.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).error)
        wizard.type(R.id.inputField, backend.referralCodeOf(BackendServer.KNOWN_USERNAME))
        wizard.click(R.id.confirmButton)
        // A malformed email with the second box ticked must show the email error, and
        // backend.signUps must stay empty, so nothing was sent.
        wizard.type(R.id.emailField, "ada@")
        wizard.type(R.id.passwordField, "analytical-engine")
        wizard.click(R.id.secondCheckBox)
        wizard.click(R.id.buttonNext)
        assertEquals(app.getString(R.string.registration_email_error),
            wizard.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailInputLayout).error)
        assertTrue(backend.signUps.isEmpty())
        wizard.type(R.id.emailField, "ada@talent.test")
        wizard.click(R.id.buttonNext)

        // nextStarted()!! fails the test if the valid sign-up started nothing. The verification
        // screen must open on its email page.
        val next = nextStarted()!!
        assertEquals(VerificationActivity::class.java.name, next.component!!.className)
        assertEquals("EMAIL_VERIFICATION", next.getStringExtra("pageType"))
        // The last sign-up body must carry a non-empty captcha token, the email, and the
        // nationality code AT. It must also carry STUDENT, the city key hamburg picked earlier,
        // and the friend's referral code.
        val sent = backend.signUps.last()
        assertTrue((sent["x-captcha-token"] as String).isNotEmpty())
        assertEquals("ada@talent.test", (sent["login"] as Map<*, *>)["email"])
        assertEquals(listOf("AT", "STUDENT", "hamburg"),
            listOf((sent["nationality"] as Map<*, *>)["nationality"], sent["talentType"], (sent["city"] as Map<*, *>)["key"]))
        assertEquals(backend.referralCodeOf(BackendServer.KNOWN_USERNAME), (sent["personalData"] as Map<*, *>)["referrerCode"])
    }

    @Test
    fun tickingTheBoxThatReadsTheTermsIsWhatLetsTheTalentGoOn() {
        val wizard = answerTheFirstSteps()
        wizard.click(R.id.footerText)
        wizard.type(R.id.emailField, "ada@talent.test")
        wizard.type(R.id.passwordField, "analytical-engine")
        // Ticking the newsletter box alone leaves Next hidden; only ticking the terms box shows
        // it.
        clickText(wizard, app.getString(R.string.registration_newsletter_checkbox_description))
        assertEquals(false, wizard.findViewById<View>(R.id.buttonNext).isShown)
        clickText(wizard, app.getString(R.string.registration_email_terms))
        assertTrue(wizard.findViewById<View>(R.id.buttonNext).isShown)
    }

    @Test
    fun inTheReferralVariantTheNamesLeadToTheSignUpFormWhichSignsUpWithTheReCaptchaHeaders() {
        // The variant is set before answerTheFirstSteps so that the wizard already sees it when it
        // opens.
        inVariants(ExperimentName.NEW_TALENT_REFERRAL_FLOW to ExperimentVariant.VARIANT_A)
        val wizard = answerTheFirstSteps()
        assertTrue(shownFragments(wizard).toString(), shownFragments(wizard).any { it is SignUpFragment })
        // field takes the single EditText among a section's direct children; single() throws if
        // there is none or more than one.
        fun field(id: Int) = wizard.findViewById<android.view.ViewGroup>(id).children.filterIsInstance<EditText>().single()
        field(R.id.firstSection).setText("ada@talent.test")
        field(R.id.thirdSection).setText("analytical-engine")
        settle()
        wizard.click(R.id.nextButton)

        assertEquals("EMAIL_VERIFICATION", nextStarted(VerificationActivity::class.java).getStringExtra("pageType"))
        val sent = backend.signUps.single()
        // Besides the body fields, the sign-up must carry the captcha key id and a non-empty
        // captcha token.
        assertEquals("RECAPTCHA_SITE_KEY_PLACEHOLDER", sent["x-captcha-key-id"])
        assertTrue((sent["x-captcha-token"] as String).isNotEmpty())
        assertEquals(listOf("ada@talent.test", "analytical-engine", "AT"),
            listOf((sent["login"] as Map<*, *>)["email"], (sent["login"] as Map<*, *>)["password"], (sent["nationality"] as Map<*, *>)["nationality"]))
    }

    @Test
    fun theNewsletterTickedOnTheSignUpFormReachesTheTalentsTraits() {
        inVariants(ExperimentName.NEW_TALENT_REFERRAL_FLOW to ExperimentVariant.VARIANT_A)
        val wizard = answerTheFirstSteps()
        fun field(id: Int) = wizard.findViewById<android.view.ViewGroup>(id).children.filterIsInstance<EditText>().single()
        field(R.id.firstSection).setText("ada@talent.test")
        field(R.id.thirdSection).setText("analytical-engine")
        settle()
        // secondSection is the newsletter tick on this form.
        wizard.click(R.id.secondSection)
        wizard.click(R.id.nextButton)

        nextStarted(VerificationActivity::class.java)
        // The traits are written asynchronously, so they are polled for up to 30 settles; the
        // assertion fails if the trait is still missing or not true.
        fun subscribed() = com.segment.analytics.Analytics.with(app).analyticsContext.traits()["is_newsletter_subscribed"]
        repeat(30) { if (subscribed() == null) settle() }
        assertEquals(true, subscribed())
    }

    @Test
    fun aPartlySupportedNationalityOffersTheApprovalPage() {
        val wizard = openWizard()
        wizard.pick("Turkish")
        // Turkish must show only the second container, not the first.
        assertEquals(listOf(false, true), listOf(R.id.firstContainer, R.id.secondContainer).map { wizard.findViewById<View>(it).isShown })

        // On this page resendButton opens the approval page in the WebView, checked through the
        // last URL it loaded.
        wizard.click(R.id.resendButton)
        val page = wizard.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("http://localhost/nationality-approval", org.robolectric.Shadows.shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun anUnsupportedNationalityLeavesAnEmailAndReturnsToTheIntro() {
        val wizard = openWizard()
        wizard.pick("Indian")
        wizard.click(R.id.skipButton)
        // Submit stays disabled until an email is typed.
        assertEquals(false, wizard.findViewById<View>(R.id.submitButton).isEnabled)
        wizard.type(R.id.emailField, "later@talent.test")
        wizard.click(R.id.submitButton)
        assertEquals(pelmerel.android.feature.intro.IntroActivity::class.java.name, nextStarted()?.component?.className)
        // The address, the country code IN and the language en must reach the current Appboy user.
        val user = com.appboy.Appboy.getInstance(app).currentUser
        assertEquals(listOf("later@talent.test", "IN", "en"), listOf(user.email, user.country, user.language))
    }

    @Test
    fun theEmailThenTheMobileAreVerifiedAndTheTalentIsWelcomed() {
        val user = "verify@talent.test"
        // The account is placed in the pending-email state, so after logIn the verification screen
        // opens on its email check.
        backend.addAccount(user, "pw", "Vera", "Verify", "ONBOARDING")
        backend.setAccountState(user, "PENDING", "MISSING", "ONBOARDING")
        val emailCheck = Robolectric.buildActivity(VerificationActivity::class.java, logIn(user, "pw")).setup().get()
        emailCheck.awaitText("I have confirmed my email")

        // A confirmation before the email is verified starts nothing. After backend.verifyEmail
        // the same click starts the mobile page.
        clickText(emailCheck, "I have confirmed my email")
        assertEquals(null, nextStarted())
        backend.verifyEmail(user)
        clickText(emailCheck, "I have confirmed my email")
        val mobile = Robolectric.buildActivity(VerificationActivity::class.java, nextStarted()).setup().get()
        settle()

        // The prefix defaults to +49, and choosing Austria +43 replaces it. The stored number is
        // the prefix joined with the digits without their leading 0: +43 and 06761234567 give
        // +436761234567.
        assertEquals("+49", mobile.findViewById<EditText>(R.id.primaryInput).text.toString())
        mobile.click(R.id.primaryInput)
        clickText(mobile, "Austria +43")
        assertEquals("+43", mobile.findViewById<EditText>(R.id.primaryInput).text.toString())
        mobile.type(R.id.secondaryInput, "06761234567")
        mobile.click(R.id.nextButton)
        assertEquals("+436761234567", backend.mobileOf(user))
        assertTrue(visibleTexts(mobile).toString(), "Enter the code" in visibleTexts(mobile))
        // asked marks the request count, so only requests made after tapping timerText are
        // searched for the resend to /contact/mobile.
        val asked = backend.requests.size
        mobile.click(R.id.timerText)
        assertTrue(backend.requests.toString(), backend.requests.drop(asked).any { it.endsWith("/contact/mobile") })
        // The code is embedded in a longer SMS text, so the screen must find it inside the
        // message.
        receiveSms(mobile, "Your Pelmerel code: ${backend.smsCodeOf(user)}")

        // generateSequence takes started intents until the success screen's intent, skipping any
        // started before it. When nextStarted() returns null the sequence ends, and first throws.
        val success = Robolectric.buildActivity(RegistrationSuccessActivity::class.java,
            generateSequence { nextStarted() }.first { it.component?.className == RegistrationSuccessActivity::class.java.name }).setup().get()
        settle()
        // The secondary button must lead Home with the onboarding intro deeplink in its extras.
        success.click(R.id.secondaryButton)
        val home = nextStarted()!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(pelmerel.android.model.PelmerelDeeplink.AppLink("pelmerel://onboarding/intro"), home.extras!!.get("pelmerel_deeplink"))
    }

    @Test
    fun theTalentChangesTheEmailThatWaitsForItsLink() {
        val user = "typo@talent.test"
        backend.addAccount(user, "pw", "Ty", "Po", "ONBOARDING")
        backend.setAccountState(user, "PENDING", "MISSING", "ONBOARDING")
        val emailCheck = Robolectric.buildActivity(VerificationActivity::class.java, logIn(user, "pw")).setup().get()
        emailCheck.awaitText("Change email address")

        // The change is confirmed through the update-email request, and the new address must then
        // appear in one of the visible texts.
        clickText(emailCheck, "Change email address")
        emailCheck.type(R.id.inputField, "fixed@talent.test")
        emailCheck.click(R.id.confirmButton)
        assertTrue(backend.requests.toString(), "POST /zj-ob-backend/employee/update-email" in backend.requests)
        assertTrue(visibleTexts(emailCheck).toString(), visibleTexts(emailCheck).any { "fixed@talent.test" in it })
    }

    @Test
    fun aBlockedTalentSeesWhyAndCanWriteToSupport() {
        val user = "blocked@talent.test"
        backend.addAccount(user, "pw", "Bo", "Locked", "BLOCKED")
        val inactive = Robolectric.buildActivity(pelmerel.android.feature.registration.inactive.InactivatedStatusActivity::class.java, logIn(user, "pw")).setup().get()
        settle()
        assertTrue(visibleTexts(inactive).toString(), visibleTexts(inactive).containsAll(listOf("Your account is blocked", "You can't apply for jobs at the moment. If you have any questions, please contact our support.")))

        // actionButton opens an AlertDialog; its positive button must start an intent with a
        // mailto address.
        inactive.click(R.id.actionButton)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("mailto", nextStarted()?.data?.scheme)
    }
}
