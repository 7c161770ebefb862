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
        val home = openHome()
        clickText(home, "Short-term")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Short-term", "Training", "Kitchen help", "Cashier", "Service runner")))
    }

    @Test
    fun theTrainingTabListsTheTrainingOffers() {
        backend.addOffer("feed-training-1", "Barista course", "SERVICE", "company-1", "Bistro", "Berlin", System.currentTimeMillis() + 86_400_000L, 0.0)
        backend.placeOffer("feed-training-1", "TRAINING", null)
        val home = openHome()
        clickText(home, "Training")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Barista course" in shown)
    }

    @Test
    fun theExclusiveTabListsThePoolGroupsOfThePoolOffers() {
        backend.addOffer("feed-pool-1", "Forklift driver", "LOGISTICS", "company-7", "Harbour Logistics", "Hamburg", System.currentTimeMillis() + 86_400_000L, 14.0)
        backend.placeOffer("feed-pool-1", "MANDATORY_POOL", "pool-1")
        val home = openHome()
        clickText(home, "Exclusive")
        val shown = visibleTexts(home)
        assertTrue(shown.toString(), "Harbour Logistics" in shown)
    }
}
