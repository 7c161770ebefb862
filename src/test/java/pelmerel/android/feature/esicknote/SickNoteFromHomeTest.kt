package pelmerel.android.feature.esicknote

import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.esicknote.electronicsicknote.ElectronicSickNoteFragment

/** Sick notes from the sick-note link: the landing offers its two choices and leads to the chosen form. */
class SickNoteFromHomeTest : AppStartedTest() {

    @Test
    fun theLandingOffersBothNotesAndLeadsToTheChosenForm() {
        val home = openHomeAt(AppRoute.EsicknoteLandingRoute)
        assertTrue(visibleTexts(home).containsAll(listOf("Upload a paper sick note", "Report an electronic sick note")))
        clickText(home, "Report an electronic sick note")
        clickText(home, "Continue")
        assertTrue(shownFragments(home).any { it is ElectronicSickNoteFragment })
    }
}
