/*
 * Formats and parses dates, times and durations, mostly with the default locale and time zone, and
 * helps set time pickers. Each extension has a plain function beside it that takes the receiver as
 * its first argument.
 */
package pelmerel.android.androidcommon.util

import android.content.Context
import android.text.format.DateUtils
import android.widget.TimePicker
import pelmerel.android.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each call builds a new SimpleDateFormat, because that class is not safe to share across threads.
 */
private fun pattern(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

fun Date.formatDateWithPattern(pattern: String): String = pattern(pattern).format(this)

@JvmName("formatDateWithPatternOf")
fun formatDateWithPattern(date: Date, pattern: String): String = date.formatDateWithPattern(pattern)

/** Day, month and year, e.g. 17.12.2026. */
fun Date.formatDate(): String = formatDateWithPattern("dd.MM.yyyy")

/**
 * Epoch millis shown as dd.MM.yyyy in the local time zone.
 */
fun formatDate(millis: Long): String = Date(millis).formatDate()

/**
 * The locale's medium date style, so the order and the month's spelling follow the device
 * language.
 */
fun Date.formatDateMedium(): String = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(this)

/** Day and short month, e.g. 17 Dec. */
fun Date.formatDayMonth(): String = formatDateWithPattern("dd MMM")

/** Hours and minutes; with [ignoreMinutes] a full hour shows the hour alone ("09" for 09:00). */
fun Date.formatTime(ignoreMinutes: Boolean = false): String {
    // The minute is read in the default time zone, the same zone the formatter uses. For example,
    // 09:30 stays "09:30" even when minutes are to be left out.
    val onFullHour = Calendar.getInstance().apply { time = this@formatTime }.get(Calendar.MINUTE) == 0
    return formatDateWithPattern(if (ignoreMinutes && onFullHour) "HH" else "HH:mm")
}

@JvmName("formatTimeOf")
fun formatTime(date: Date, ignoreMinutes: Boolean): String = date.formatTime(ignoreMinutes)

/**
 * The locale's short date and time styles, which may use a 12-hour clock.
 */
fun Date.formatShortDateTime(): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(this)

/**
 * Epoch millis, shown in the local time zone.
 */
fun formatShortDateTimeMillis(millis: Long): String = Date(millis).formatShortDateTime()

/**
 * Epoch millis in the given pattern, in the local time zone.
 */
fun Long.formatMillis(pattern: String): String = Date(this).formatDateWithPattern(pattern)

@JvmName("formatMillisOf")
fun formatMillis(millis: Long, pattern: String): String = millis.formatMillis(pattern)

/**
 * The parse throws a ParseException when the text does not start with a date in the pattern.
 */
fun String.parseTimeMillis(pattern: String): Long = pattern(pattern).parse(this)!!.time

/** A date string in [fromPattern] written again in [toPattern], e.g. 2026-12-17 as "Thursday, 17 Dec". */
fun String.reformatDate(fromPattern: String, toPattern: String): String =
    pattern(toPattern).format(pattern(fromPattern).parse(this)!!)

/**
 * This call throws in the same way when the date does not match its fromPattern.
 */
@JvmName("reformatDateOf")
fun reformatDate(date: String, fromPattern: String, toPattern: String): String = date.reformatDate(fromPattern, toPattern)

/** A duration of hours and minutes as h:mm, e.g. 0:30. */
fun formatDuration(hours: Int, minutes: Int): String = String.format(Locale.getDefault(), "%d:%02d", hours, minutes)

/**
 * For example, 1, 5 and "shift" give "1 h 5 min shift", with the minutes left unpadded.
 */
fun formatDurationWithName(hours: Int, minutes: Int, name: String): String =
    String.format(Locale.getDefault(), "%d h %d min %s", hours, minutes, name)

/**
 * For example, 1 h 30 min gives 90.
 */
fun toMinutes(hours: Int, minutes: Int): Int = hours * 60 + minutes

/**
 * True for any time within the current local day.
 */
fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * This is yesterday exactly when one day later falls within today.
 */
fun Date.isYesterday(): Boolean = DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)

/** How far the date is from now in days, e.g. "In 3 days" or "Tomorrow". */
fun Date.getCountdownText(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()

/**
 * The words chosen depend on the local hour: 5–11 is morning, 12–17 afternoon and 18–21 evening.
 * The remaining hours, 22–4, are night.
 */
fun Date.getTimeOfDayText(context: Context): String {
    val hour = Calendar.getInstance().apply { time = this@getTimeOfDayText }.get(Calendar.HOUR_OF_DAY)
    val res = when (hour) {
        in 5..11 -> R.string.time_of_day_morning
        in 12..17 -> R.string.time_of_day_afternoon
        in 18..21 -> R.string.time_of_day_evening
        else -> R.string.time_of_day_night
    }
    // The string comes from the given context, so it follows that context's language.
    return context.getString(res)
}

/**
 * Sets the picker's hour in 24-hour form, whatever the picker shows.
 */
fun TimePicker.setPickerHour(hour: Int) {
    this.hour = hour
}

fun TimePicker.setPickerMinute(minute: Int) {
    this.minute = minute
}

/**
 * Wraps the extension for callers that pass the picker as an argument.
 */
@JvmName("setPickerHourOf")
fun setPickerHour(timePicker: TimePicker, hour: Int) = timePicker.setPickerHour(hour)

@JvmName("setPickerMinuteOf")
fun setPickerMinute(timePicker: TimePicker, minute: Int) = timePicker.setPickerMinute(minute)
