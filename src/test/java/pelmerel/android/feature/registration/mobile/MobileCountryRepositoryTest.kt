/*
 * Tests MobileCountryRepository on the real application context. The country list is read from the
 * app's asset, and number handling joins a prefix to typed digits and validates the result for a
 * country.
 */
package pelmerel.android.feature.registration.mobile

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The prefix picker's countries come from the app's asset; numbers are checked with libphonenumber. */
@RunWith(RobolectricTestRunner::class)
class MobileCountryRepositoryTest {

    private val repository = MobileCountryRepository(ApplicationProvider.getApplicationContext())

    @Test
    fun countriesAreReadFromTheAssetInAlphabeticalOrder() {
        val countries = repository.getCountries().blockingGet()

        // single() fails if DE is missing or listed twice, and the display string joins the name
        // and the prefix with a space.
        val germany = countries.single { it.iso == "DE" }
        assertEquals("Germany +49", germany.toDisplayString())
        val names = countries.map { it.english }
        // Alphabetical order is checked through the relative positions of three names, not through
        // the whole list.
        assertTrue(names.indexOf("Austria") < names.indexOf("Germany") && names.indexOf("Germany") < names.indexOf("Turkey"))
    }

    @Test
    fun numbersAreJoinedToTheirPrefixAndCheckedForTheCountry() {
        // The leading 0 of the national number is dropped when it is joined to the prefix: +49 and
        // 015112345678 give +4915112345678.
        val full = repository.formatFullNumber("+49", "015112345678")

        assertEquals("+4915112345678", full)
        assertTrue(repository.isValidNumber(full, "DE"))
        // A too-short number, a number without its prefix and an empty string must all be invalid
        // for DE.
        assertFalse(repository.isValidNumber("+49151", "DE"))
        assertFalse(repository.isValidNumber("015112345678", "DE"))
        assertFalse(repository.isValidNumber("", "DE"))
    }
}
