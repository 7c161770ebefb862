/*
 * End-to-end filter tests that start from Home's feed through openFeedFilters. They select chips
 * or a map place, then check what the app sent to the stub backend and what FilterRepository
 * stores. Feature switches go through the "firebase.remoteconfig" system property, which
 * clearRemoteValues removes after each test. Tests that touch Play Services or the map run with
 * the PlayServicesDevice and MapsDevice shadows, on a screen 3000dp high.
 */
package pelmerel.android.feature.offerfilter.filters

import android.view.View
import android.view.MotionEvent
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.MapsDevice
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.stub.backend.BackendServer

/** The job filters from the app's start: log in, Home's feed, its filter chip. */
@Config(qualifiers = "h3000dp")
class FiltersJobsTest : AppStartedTest() {

    @After
    fun clearRemoteValues() {
        // A system property lives for the whole JVM, so it is cleared after each test to keep one
        // test's switches out of the next.
        System.clearProperty("firebase.remoteconfig")
    }

    @Test
    fun aCompanyChipNarrowsTheCountAndApplyingStoresTheFilter() {
        val home = openFeedFilters("Companies")
        clickText(home, "Markt Mitte")
        // The apply button's label carries the count for the selection, here one offer for Markt
        // Mitte; clicking it applies the filter and closes FiltersFragment.
        clickText(home, "Show 1 offer")

        assertTrue(backend.requests.toString(), "POST /api/employee/v4/offers/filterOptions" in backend.requests)
        assertFalse(shownFragments(home).toString(), shownFragments(home).any { it is FiltersFragment })
        // The filter is stored per feed type, so it is read back for SHORT_TERM, the type the
        // feed's filters were opened for.
        val stored = fromGraph<FilterRepository>().getActiveFilter(HomeJobFeedType.SHORT_TERM)
        assertEquals(listOf("Markt Mitte"), stored?.companyFilters?.map { it.companyName })
    }

    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aSearchSavedWithACategoryKeepsTheCategorysKey() {
        System.setProperty("firebase.remoteconfig", "show_new_save_search_android=true")
        val home = openFeedFilters("Categories")
        clickText(home, "Kitchen help")
        home.findViewById<View>(R.id.saveSearchButton).performClick()
        settle()
        // single finds exactly one shown SaveSearchDialogFragment by class name and fails if there
        // are none or several.
        val sheet = shownFragments(home).filterIsInstance<DialogFragment>().single { it.javaClass.simpleName == "SaveSearchDialogFragment" }
        sheet.requireDialog().findViewById<EditText>(R.id.searchInput).setText("Kitchen")
        clickText(home, "Save")

        // The backend keeps the category's key "kitchen_help", not its label "Kitchen help".
        val saved = backend.savedSearches(BackendServer.KNOWN_USERNAME).single { it["name"] == "Kitchen" }
        assertEquals(listOf("kitchen_help"), saved["jobCategories"])
    }

    @Config(shadows = [PlayServicesDevice::class, MapsDevice::class])
    @Test
    fun aPlaceTappedOnTheMapWithARadiusIsStoredAsTheLocationFilter() {
        System.setProperty("firebase.remoteconfig", "show_location_filter=true")
        val home = openFeedFilters("Companies")
        expandFilter(home, "Location")
        clickText(home, "Any location")
        MapsDevice.tap(LatLng(52.52, 13.405))
        settle()
        // The radius bar dragged to its fifth step (5 km).
        val radius = home.findViewById<SeekBar>(R.id.radiusSeekBar)
        // x lies 4.2 steps along the track between the paddings; for example, with no padding, a
        // 1000 px track and max 10, x = 420. The extra 0.2 keeps the touch past step 4 so it lands
        // on that step.
        val x = radius.paddingLeft + (radius.width - radius.paddingLeft - radius.paddingRight) * 4.2f / radius.max
        // DOWN and UP at the same x, with y = 1 inside the bar, set the progress as a tap would.
        radius.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        radius.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        clickText(home, "Apply location")

        val stored = fromGraph<FilterRepository>().getLocationFilter()!!
        // Coordinates are stored as floats and the radius in metres, so 5 km reads back as 5000L.
        assertEquals(listOf(52.52f, 13.405f, 5000L), listOf(stored.latitude, stored.longitude, stored.radius))
        expandFilter(home, "Location")
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).any { it.endsWith("5 km") })
        // Only Berlin's two offers lie within 5 km of the place (the third is in Hamburg).
        assertTrue(visibleTexts(home).toString(), "Show 2 offers" in visibleTexts(home))
    }
}
