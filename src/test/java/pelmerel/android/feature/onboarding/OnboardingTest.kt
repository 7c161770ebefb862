package pelmerel.android.feature.onboarding

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.feature.splash.SplashActivity

/** A talent still onboarding follows the app's onboarding links: the intro pages and the overview of the steps. */
class OnboardingTest : AppStartedTest() {

    /** Logs in as a talent still onboarding (who has done what [done] does), then opens the link: the launcher hands it on to Home. */
    private fun followLink(link: String, done: (String) -> Unit = {}): HomeActivity {
        val user = "onboarding@talent.test"
        backend.addAccount(user, "pw", "Otto", "Onboard", "ONBOARDING")
        done(user)
        logIn(user, "pw")
        return open(link)
    }

    /** Opens the link as the system does: the launcher hands it on to Home. */
    private fun open(link: String): HomeActivity {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        settle()
        return Robolectric.buildActivity(HomeActivity::class.java, nextStarted()).setup().get().also { settle() }
    }

    private fun HomeActivity.destination() = Navigation.findNavController(this, R.id.home_nav_host_fragment).currentDestination?.id

    @Test
    fun theIntroPagesLeadToTheDigitalSignatureIntro() {
        val home = followLink("pelmerel://onboarding/intro")
        assertEquals(R.id.onboardingIntroStep1Fragment, home.destination())
        println("Onboarding intro: " + visibleTexts(home))

        home.findViewById<android.view.View>(R.id.primaryButton).performClick()
        settle()
        assertEquals(R.id.onboardingDigitalSignatureIntroFragment, home.destination())
        println("Digital signature intro: " + visibleTexts(home))
    }

    private fun webPageShown(home: HomeActivity): String {
        fun pages(view: android.view.View): List<android.webkit.WebView> = when (view) {
            is android.webkit.WebView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { pages(view.getChildAt(it)) }
            else -> emptyList()
        }
        return org.robolectric.Shadows.shadowOf(pages(home.window.decorView).single()).lastLoadedUrl.removePrefix(backend.baseUrl()).trimStart('/')
    }

    @Test
    fun theOverviewListsTheStepsAndTheActiveOneOpensTheQuestionnaire() {
        val home = followLink("pelmerel://onboarding")
        assertEquals(R.id.onboardingOverviewFragment, home.destination())
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Answer profile questions", "Step 2")))

        clickText(home, "Answer profile questions")
        assertTrue(visibleTexts(home).toString(), "Profile questions" in visibleTexts(home))
        assertEquals("profile-data", webPageShown(home))
    }

    @Test
    fun onceTheQuestionsAreAnsweredTheDocumentsStepOpensTheDocuments() {
        val home = followLink("pelmerel://onboarding") { backend.answerProfileQuestions(it) }
        clickText(home, "Step 2")
        assertTrue(shownFragments(home).map { it.javaClass.simpleName }.toString(),
            shownFragments(home).any { it is pelmerel.android.feature.documentmanager.feed.DocumentFeedFragment })
    }

    @Test
    fun onceADocumentIsUploadedTheAskedVideoIntroductionOpensTheInterview() {
        val home = followLink("pelmerel://onboarding") {
            backend.answerProfileQuestions(it)
            backend.uploadDocument(it, "working-permit")
            backend.askForVideoIntroduction(it)
        }
        clickText(home, "Step 3")
        assertEquals("interview", webPageShown(home))
    }

    @Test
    fun onceADocumentIsUploadedTheIdentityStepOpensTheDigitalSignature() {
        val home = followLink("pelmerel://onboarding") {
            backend.answerProfileQuestions(it)
            backend.uploadDocument(it, "working-permit")
        }
        // Without a video introduction the steps after the documents move up a title: the identity step takes the third.
        val titles = visibleTexts(home)
        assertTrue(titles.toString(), titles.containsAll(listOf("Answer profile questions", "Step 2", "Step 3", "Step 4")) && "Step 5" !in titles)
        clickText(home, "Step 3")
        assertTrue(shownFragments(home).map { it.javaClass.simpleName }.toString(), shownFragments(home)
            .any { it is pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment })
    }

    /**
     * Once identified, with the onboarding agreement to sign, the signature step leads through the digital
     * signature intro to the tasks tab, whose agreement card starts the signing (PUT …/tasks/onBoarding) and opens its page;
     * once signed there, the overview shows the step completed.
     */
    @Test
    fun onceIdentifiedTheSignatureStepLeadsToTheAgreementsSigningPage() {
        val home = followLink("pelmerel://onboarding") {
            backend.answerProfileQuestions(it)
            backend.uploadDocument(it, "working-permit")
            backend.setDigitalSignature(it, true)
            backend.addAgreementToSign(it, "ON_BOARDING", "Your general agreement")
        }
        // Without a video introduction the signature step takes the identity's title; as the step to do, it shows its time.
        assertTrue(visibleTexts(home).toString(), "approx. 10 minutes" in visibleTexts(home))
        clickText(home, "Step 4")
        assertEquals(R.id.onboardingDigitalSignatureIntroFragment, home.destination())
        home.findViewById<android.view.View>(R.id.actionButton).performClick()
        settle()
        assertTrue(visibleTexts(home).toString(), "Your general agreement" in visibleTexts(home))
        clickText(home, "Sign")

        assertTrue(backend.requests.toString(), "PUT /contractum/employee/contracts/signature/tasks/onBoarding" in backend.requests)
        assertEquals(R.id.signContractWebViewFragment, home.destination())
        assertEquals("sign/on_boarding", webPageShown(home).substringBefore('?'))
        val page = shownFragments(home).single { it is pelmerel.android.feature.feed.task.signcontract.SignContractWebViewFragment }
        assertEquals("Your general agreement", page.requireArguments().getString("contractTitle"))
        // the page's Sign button posts its form to the page's own URL (Robolectric's web view renders no page)
        val sign = java.net.URL(backend.baseUrl() + webPageShown(home)).openConnection() as java.net.HttpURLConnection
        sign.requestMethod = "POST"
        assertEquals(200, sign.responseCode)
        // back leaves the signing page for the tasks tab (which doesn't open it again)
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.homeFragment, home.destination())
        assertTrue(home.findViewById<android.view.View>(R.id.home_bottom_navigation).isShown)
        // the tab reloads: its card shows the signature in progress, with no Sign to tap again
        assertTrue(visibleTexts(home).toString(), "Signature in progress" in visibleTexts(home) && "Sign" !in visibleTexts(home))
        // opened again, the overview shows the signature step completed: still listed, with no time left to spend
        val overview = visibleTexts(open("pelmerel://onboarding"))
        assertTrue(overview.toString(), "Step 4" in overview && "approx. 10 minutes" !in overview)
    }

    @Test
    fun theOverviewsBackgroundOpensTheHelp() {
        val home = followLink("pelmerel://onboarding")
        shownFragments(home).filterIsInstance<pelmerel.android.feature.onboarding.overview.OnboardingOverviewFragment>().single()
            .requireView().performClick()
        settle()
        assertEquals(R.id.helpSupportFragment, home.destination())
        assertTrue(visibleTexts(home).toString(), "Call us" in visibleTexts(home))
    }

    @Test
    fun pullingTheOverviewDownFetchesItAgain() {
        val home = followLink("pelmerel://onboarding")
        val overview = "GET /zj-ob-backend/employee/onboarding/overview"
        val before = backend.requests.count { it == overview }
        // SwipeRefreshLayout reports a pull when its spinner's animation ends, which Robolectric doesn't draw: the pull
        // is handed to the listener the screen gave it.
        val refresh = home.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        assertEquals(before + 1, backend.requests.count { it == overview })
        assertEquals(false, refresh.isRefreshing)
    }
}
