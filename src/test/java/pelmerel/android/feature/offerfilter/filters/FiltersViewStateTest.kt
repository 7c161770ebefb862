/*
 * Unit checks of FiltersViewState's hasActiveFilters and shouldShowNoOffers. Each case is built
 * with copy() from a state for the short-term feed, changing only the offer count or the
 * already-active flag.
 */
package pelmerel.android.feature.offerfilter.filters

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.offerfilter.Filter

/** The rules that enable the filter screen's reset and "show offers" buttons. */
class FiltersViewStateTest {

    private val category = Filter.CategoryFilter("gastro", "Gastronomy")

    @Test
    fun aSelectionCountsOnlyWhileOffersMatchIt() {
        val selected = FiltersViewState(jobFeedType = HomeJobFeedType.SHORT_TERM, selectedCategorySet = setOf(category))

        // A selection with the count left at its default is active; a count of 3 keeps it active,
        // 0 drops it, and a count without any selection is never active.
        assertTrue(selected.hasActiveFilters())
        assertTrue(selected.copy(numberOfActiveOffers = 3).hasActiveFilters())
        assertFalse(selected.copy(numberOfActiveOffers = 0).hasActiveFilters())
        assertFalse(FiltersViewState(jobFeedType = HomeJobFeedType.SHORT_TERM, numberOfActiveOffers = 3).hasActiveFilters())
    }

    @Test
    fun noMatchingOffersIsShownEvenWithoutASelection() {
        val nothingSelected = FiltersViewState(jobFeedType = HomeJobFeedType.SHORT_TERM)

        // The default state hides the no-offers view; an explicit count of 0 shows it, and so does
        // an already active filter, even with 5 offers.
        assertFalse(nothingSelected.shouldShowNoOffers())
        assertTrue(nothingSelected.copy(numberOfActiveOffers = 0).shouldShowNoOffers())
        assertTrue(nothingSelected.copy(hasAlreadyActiveFilter = true, numberOfActiveOffers = 5).shouldShowNoOffers())
    }
}
