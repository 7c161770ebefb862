/*
 * Checks two flags that ElectronicSickNoteViewState derives from its fields. It starts from a
 * complete state and clears one field at a time with copy(). It also checks that toDataModel()
 * turns the epoch-millisecond dates into ISO day strings and adds the provider's code and the
 * ELECTRONIC type.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.model.enums.SickNoteType
import pelmerel.android.model.service.HealthInsuranceProvider

/** The electronic sick-note form: what it needs before it can be sent, and what it sends. */
class ElectronicSickNoteViewStateTest {

    private val provider = HealthInsuranceProvider(name = "Health Fund", code = 42)

    /**
     * Calendar months are zero-based, hence month - 1. clear() drops the fields of the current
     * instant so only the given date counts. For example, day(2026, 12, 1) is 1 December 2026 at
     * 12:00 in the default time zone.
     */
    private fun day(year: Int, month: Int, day: Int): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, 12, 0)
    }.timeInMillis

    @Test
    fun needsEveryDateAndAProviderBeforeItCanBeSent() {
        val complete = ElectronicSickNoteViewState(
            sinceDate = day(2026, 12, 1),
            untilDate = day(2026, 12, 4),
            determinedDate = day(2026, 12, 1),
            selectedHealthInsuranceProvider = provider,
        )
        assertTrue(complete.isSubmittable)
        assertFalse(complete.isDateMissing)

        // A value of 0L counts as an unset date. Clearing since or until raises isDateMissing.
        // Clearing determinedDate blocks sending but leaves isDateMissing false, so that flag
        // covers only the since and until dates.
        assertFalse(complete.copy(untilDate = 0L).isSubmittable)
        assertTrue(complete.copy(untilDate = 0L).isDateMissing)
        assertTrue(complete.copy(sinceDate = 0L).isDateMissing)
        assertFalse(complete.copy(determinedDate = 0L).isSubmittable)
        assertFalse(complete.copy(determinedDate = 0L).isDateMissing)
        assertFalse(complete.copy(selectedHealthInsuranceProvider = null).isSubmittable)
    }

    @Test
    fun sendsTheDatesAsIsoDaysWithTheProviderCode() {
        val sent = ElectronicSickNoteViewState(
            sinceDate = day(2026, 12, 1),
            untilDate = day(2026, 12, 4),
            determinedDate = day(2026, 12, 2),
            selectedHealthInsuranceProvider = provider,
        ).toDataModel()

        // Each date is sent as its calendar day in yyyy-MM-dd form, so day(2026, 12, 2) arrives as
        // "2026-12-02". The provider's code, 42, is passed through unchanged.
        assertEquals("2026-12-01", sent.startDate)
        assertEquals("2026-12-04", sent.endDate)
        assertEquals("2026-12-02", sent.doctorsVisitDate)
        assertEquals(SickNoteType.ELECTRONIC, sent.type)
        assertEquals(42, sent.healthInsuranceCode)
    }
}
