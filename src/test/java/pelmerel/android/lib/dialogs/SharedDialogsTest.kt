package pelmerel.android.lib.dialogs

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.arguments.JobDetailOrigin
import pelmerel.android.feature.profilemenu.ProfileMenuIds
import pelmerel.android.feature.profilemenu.locations.LocationsFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.view.modal.RetryDialogFragment
import pelmerel.stub.backend.BackendServer

/** The shared dialogs where the app's screens show them, from the app's start. */
class SharedDialogsTest : AppStartedTest() {

    /** The retry dialog, as the job detail shows it when its job does not load: Retry asks for the job again. */
    @Test
    fun retryDialogOfTheJobDetailLoadsTheJobAgain() {
        val home = openHomeAt(AppRoute.JobDetail("offer-1", JobDetailOrigin.JOB_FEED))
        assertTrue(visibleTexts(home).toString(), app.getString(DialogResources.errorRetryTitle) in visibleTexts(home))

        backend.book(BackendServer.KNOWN_USERNAME, "offer-1")
        clickText(home, app.getString(DialogResources.retry))

        assertEquals(2, backend.requests.count { it == "GET /api/employee/v1/jobs/offer-1" })
        assertTrue(shownFragments(home).toString(), shownFragments(home).none { it is ErrorRetryDialogFragment })
    }

    /** The retry dialog the locations show once the employment city changed, turned while it shows: it closes, the locations stay with the new city. */
    @Test
    fun retryDialogOfTheLocationsOutlivesATurn() {
        val home = openHomeAt(AppRoute.ProfileLocationsRoute)
        home.findViewById<android.view.View>(ProfileMenuIds.overlay).performClick()
        settle()
        clickText(home, "Hamburg")
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is RetryDialogFragment })

        home.recreate()
        settle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
        assertTrue(shownFragments(turned).toString(), shownFragments(turned).none { it is RetryDialogFragment })
        assertTrue(visibleTexts(turned).toString(), "Hamburg" in visibleTexts(turned))
        assertTrue(shownFragments(turned).toString(), shownFragments(turned).any { it is LocationsFragment })
    }
}
