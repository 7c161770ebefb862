package pelmerel.android.feature.offerfilter.filters

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.stub.backend.BackendServer

/** Issue 13, the job filters from the app's start: log in, Home's feed, its filter chip. */
@Config(qualifiers = "h3000dp")
class FiltersJobsTest : AppStartedTest() {

    /** Opens the filter section with the title, as a user taps its header's arrow (the sections start collapsed). */
    private fun HomeActivity.expand(section: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == section -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(window.decorView)
        while (row != null && row.findViewById<View>(R.id.collapse_icon) == null) row = row.parent as? View
        row!!.findViewById<View>(R.id.collapse_icon).performClick()
        settle()
    }

    @After
    fun clearRemoteValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    /** Home's feed, its filter chip, the companies section opened. */
    private fun openFilters(): HomeActivity = openHome().also { home ->
        repeat(20) { if (visibleTexts(home).none { it.startsWith("Filters") }) settle() }
        clickText(home, visibleTexts(home).first { it.startsWith("Filters") })
        home.expand("Companies")
    }

    @Test
    fun aCompanyChipNarrowsTheCountAndApplyingStoresTheFilter() {
        val home = openFilters()
        clickText(home, "Markt Mitte")
        clickText(home, "Show 1 offer")

        assertTrue(backend.requests.toString(), "POST /api/employee/v4/offers/filterOptions" in backend.requests)
        assertFalse(shownFragments(home).toString(), shownFragments(home).any { it is FiltersFragment })
        val stored = fromGraph<FilterRepository>().getActiveFilter(HomeJobFeedType.SHORT_TERM)
        assertEquals(listOf("Markt Mitte"), stored?.companyFilters?.map { it.companyName })
    }

    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aFilteredSearchIsSavedUnderItsName() {
        System.setProperty("firebase.remoteconfig", "show_new_save_search_android=true")
        val home = openFilters()
        clickText(home, "Markt Mitte")
        home.findViewById<View>(R.id.saveSearchButton).performClick()
        settle()
        val sheet = shownFragments(home).filterIsInstance<SaveSearchDialogFragment>().single().requireDialog()
        sheet.findViewById<EditText>(R.id.searchInput).setText("Markt only")
        clickText(sheet.window!!.decorView, "Save")

        assertTrue(backend.requests.toString(), "POST /notificator/v1/jobfilter" in backend.requests)
        assertEquals(listOf("Markt only"), backend.savedSearches(BackendServer.KNOWN_USERNAME).map { it["name"] })
    }
}
