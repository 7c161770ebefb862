/*
 * Checks DeclinePreferences against the default shared preferences. A decline choice is stored
 * under "selected_option_location" only when its reason text equals the far-away reason. A
 * reminder becomes due once its stored delay has passed. Entries are comma-separated strings, and
 * the tests read and write that format directly.
 */
package pelmerel.android.feature.offerdecline.preferencemodal

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "too far away" reminder of the decline dialog: what is stored and when it shows again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeclinePreferencesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val key = "selected_option_location"

    @Test
    fun onlyTheFarAwayReasonIsRemembered() {
        DeclinePreferences.saveDeclineChoice("location", "now_button_clicked", context, "Anderer Grund")
        // A reason other than the far-away text stores nothing under the key.
        assertFalse(DeclinePreferences.hasEntry(context, key))

        DeclinePreferences.saveDeclineChoice("location", "now_button_clicked", context, DeclineReasonText.FAR_AWAY.reasonText)
        assertTrue(DeclinePreferences.hasEntry(context, key))
        // The third comma-separated field is the delay, "14" for a choice saved with
        // "now_button_clicked".
        assertEquals("14", preferences.getString(key, "")!!.split(",")[2].trim())
    }

    @Test
    fun theReminderIsDueOnceItsDelayHasPassed() {
        DeclinePreferences.saveDeclineChoice("location", "later_button_clicked", context, DeclineReasonText.FAR_AWAY.reasonText)
        // A choice saved just now with "later_button_clicked" is not yet due.
        assertFalse(DeclinePreferences.isReminderDue(key, context))

        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        // Writes the entry in the stored "type, time, delay" form: saved 8 days ago with a delay
        // of 7, so the reminder is due; commit() writes before isReminderDue reads.
        preferences.edit().putString(key, "location, $eightDaysAgo, 7").commit()
        assertTrue(DeclinePreferences.isReminderDue(key, context))
    }
}
