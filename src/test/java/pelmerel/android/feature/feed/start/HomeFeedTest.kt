package pelmerel.android.feature.feed.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.app.AppStartedTest

/** Issue 10, the home feed, each job from the app's start: log in, Home opens on the offer tab. */
@Config(qualifiers = "h1200dp")
class HomeFeedTest : AppStartedTest() {

    @Test
    fun theOnboardedFeedListsTheOffersOfTheStandInUnderItsSectionTabs() {
        val shown = visibleTexts(openHome())
        assertTrue(shown.toString(), shown.containsAll(listOf("Short-term", "Training", "Kitchen help", "Cashier", "Service runner")))
    }
}
