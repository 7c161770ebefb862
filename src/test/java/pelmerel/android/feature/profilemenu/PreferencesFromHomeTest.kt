package pelmerel.android.feature.profilemenu

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.stub.backend.BackendServer

/** The profile's preferences, settings and help, reached from the app's start by the app's own links. */
class PreferencesFromHomeTest : AppStartedTest() {

    /** A saved search is listed, renamed, switched to alert and deleted, each change on the server and shown. */
    @Test
    fun aSavedSearchIsRenamedSwitchedAndDeleted() {
        val user = BackendServer.KNOWN_USERNAME
        backend.addSavedSearch(user, "Kitchen jobs", listOf("kitchen_help"), false)
        val home = openHomeAt(AppRoute.NotificationCenterRoute)
        assertTrue(visibleTexts(home).toString(), "Kitchen jobs" in visibleTexts(home))

        clickText(home, "Rename")
        home.findViewById<EditText>(ProfileMenuIds.edit_text_search_name).setText("Evening kitchen")
        clickText(home, "Save")
        assertTrue(visibleTexts(home).toString(), "Evening kitchen" in visibleTexts(home))
        assertEquals("Evening kitchen", backend.savedSearches(user).single()["name"])

        home.findViewById<SwitchCompat>(ProfileMenuIds.switch_job_alerts).performClick()
        settle()
        assertEquals(true, backend.savedSearches(user).single()["enabled"])

        clickText(home, "Delete")
        assertTrue(backend.savedSearches(user).isEmpty())
        assertFalse(visibleTexts(home).toString(), "Evening kitchen" in visibleTexts(home))
    }
}
