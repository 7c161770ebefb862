/*
 * Each test logs in, then enters the app the way Braze does: a broadcast of the package-scoped
 * APPBOY_NOTIFICATION_OPENED action with a "uri" extra, AppboyNavigator.gotoUri with a UriAction,
 * or a Firebase RECEIVE intent given to BrazeFirebaseMessagingService. A link is followed by
 * opening the next started intent as if from the launcher, then reading the visible texts or
 * fragments.
 */
package pelmerel.android.app.notifications

import android.content.Intent
import com.appboy.ui.AppboyNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.appboy.ui.actions.UriAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.feature.profilemenu.notificationcenter.SavedSearchFragment
import pelmerel.android.feature.splash.SplashActivity

/** Braze's push notifications and in-app messages lead to the screens their pelmerel:// links name; silent pushes reach the app's bus. */
class BrazeLinksTest : AppStartedTest() {

    @Test
    fun openedPushLeadsToItsLink() {
        logIn()
        // The action name is built from the package name, and setPackage keeps delivery to the
        // app's own receivers.
        app.sendBroadcast(Intent(app.packageName + ".intent.APPBOY_NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("uri", AppRoute.ProfileAchievementsRoute.uri.toString()))
        settle()
        // The opened push is expected to start SplashActivity. That intent is then opened the way
        // the launcher would open it.
        val home = openFromLauncher(nextStarted(SplashActivity::class.java))
        assertTrue(visibleTexts(home).toString(), "Achievements" in visibleTexts(home))
    }

    @Test
    fun inAppMessageLinkOpensItsScreenInTheApp() {
        logIn()
        val home = openFromLauncher(Intent(Intent.ACTION_VIEW, AppRoute.ProfileTodosRoute.uri))
        val message = UriAction(AppRoute.NotificationCenterRoute.uri, useWebView = true)
        AppboyNavigator.getAppboyNavigator().gotoUri(home, message)
        assertFalse(message.useWebView)
        val link = nextStarted()!!
        // The started intent is resolved through the package manager to prove it lands on
        // SplashActivity.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val linked = openFromLauncher(link)
        assertTrue(shownFragments(linked).toString(), shownFragments(linked).any { it is SavedSearchFragment })
    }

    /** A silent push as Firebase hands it to the manifest's messaging service: Braze's receiver tells the feed that matching ended. */
    @Test
    fun silentPushTellsTheAppThatMatchingEnded() {
        logIn()
        val received = java.util.concurrent.CopyOnWriteArrayList<Event>()
        // Dispatchers.Unconfined runs the collector on whichever thread emits, with no hop. The
        // list is a CopyOnWriteArrayList because that thread may not be the test's. The job is
        // cancelled after settle() so the collect doesn't outlive the test.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { fromGraph<EventBus>().events.collect { received += it } }
        val service = Robolectric.buildService(BrazeFirebaseMessagingService::class.java).create().get()
        // All extras are strings, as Firebase delivers them. The offerCount "3" is expected to
        // arrive as the number 3 in EndOfferMatchEvent.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-1")
            .putExtra("source", "braze").putExtra("event", "matching.offers.update").putExtra("offerCount", "3"))
        settle()
        listening.cancel()
        // Only EndOfferMatchEvents are compared, so other events on the bus don't fail the test,
        // but a duplicate match event would.
        assertEquals(listOf<Event>(Event.EndOfferMatchEvent(3)), received.filterIsInstance<Event.EndOfferMatchEvent>())
    }
}
