package pelmerel.android.feature.offerdecline.preferencemodal

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

object DeclinePreferences {

/**
 * Checks the default preferences for the key only; the stored value is not parsed.
 */
fun hasEntry(context: Context?, tag: String): Boolean {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    return preferences.contains(tag)
}

fun SharedPreferences.saveOption(
    tag: String,
    optionToSave: String
) {
    val editor =
        edit()
    editor.putString(tag, optionToSave)
    // commit() writes synchronously, so a read right after this call sees the new value.
    editor.commit()
}

fun saveDeclineChoice(
    selectOption: String,
    from: String,
    context: Context?,
    selectedReasonFromList: String
) {
    // The now button gives a 14-day delay; any other source gives 7.
    val number =
        if (from == "now_button_clicked") 14 else 7
    // Stored as "option, millis, days", e.g. "opt, 1000, 14": isReminderDue reads field 2 and
    // daysSinceSaved reads field 1.
    val value = "$selectOption, ${System.currentTimeMillis()}, $number"
    saveWithDelay(value, from, context, selectedReasonFromList)
}

private fun saveWithDelay(
    value: String,
    from: String,
    context: Context?,
    selectedReason: String
) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    if (preferences != null) {
        // Any other source value saves nothing.
        when (from) {
            "now_button_clicked" -> {
                // Save the value with a delay of 2 weeks
                val delayDays: Int = 14
                saveLocationReason(preferences, selectedReason, value, delayDays)
            }
            "later_button_clicked" -> {
                // Save the value with a delay of 1 week
                val delayDays: Int = 7
                saveLocationReason(preferences, selectedReason, value, delayDays)
            }
        }
    }
}

fun isReminderDue(tag: String, context: Context?): Boolean {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    preferences?.let { prefs ->
        prefs.getString(tag,"")?.split(",")?.get(2)?.trim()?.toInt()?.let { daysToRespawn ->
            val days = daysSinceSaved(preferences.getString(tag, ""))
            // Check if the difference in days reaches the initial delay
            return days >= daysToRespawn
        }
    }
    return false
}

private fun daysSinceSaved(data: String?): Int {
    // A null entry counts as zero days elapsed.
    val millisDifference = if (data == null) {
        0L
    } else {
        val timestampLong = data.split(",")[1].trim().toLong()
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        currentTimeMillis - timestampLong
    }
    // toDays truncates, so 6.9 days counts as 6.
    return TimeUnit.MILLISECONDS.toDays(millisDifference).toInt()
}

private fun saveIfDue(preferences: SharedPreferences, value: String, key: String, delay: Int) {
    // Check if the current value is the same as the new value
    if (preferences.getString(key, "") != value) {
        preferences.saveOption(key, value)
    } else {
        // Calculate the number of days since the value was saved to the specified section
        val days = daysSinceSaved(preferences.getString(key, ""))
        // Check if the difference in days reaches the delay
        if (days >= delay) {
            preferences.saveOption(key, value)
        }
    }
}

private fun saveLocationReason(preferences: SharedPreferences, reason: String, value: String, days: Int){
    // Only the far-away reason is stored, under "selected_option_location".
    if (reason == DeclineReasonText.FAR_AWAY.reasonText) {
        saveIfDue(preferences, value, "selected_option_location", days)
    }
}
}
