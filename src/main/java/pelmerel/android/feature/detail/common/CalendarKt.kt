/*
 * Adds each shift of a job as an event in the first device calendar whose display name matches an
 * email address, and reports the outcome on the job detail event subject. addJobToCalendar first
 * checks that such a calendar exists, then builds one ContentValues per shift, then requires
 * WRITE_CALENDAR before the bulk insert. Without the permission it emits a retry request, and
 * without an email-named calendar it emits a share request instead. Both helpers query the
 * calendars provider with the shared two-column projection.
 */
package pelmerel.android.feature.detail.common

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.BaseColumns
import android.provider.CalendarContract
import android.util.Patterns
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import pelmerel.android.feature.detail.job.JobDetailEvent
import pelmerel.android.model.service.Job

fun Job.addJobToCalendar(context: Context, eventSubject: PublishSubject<JobDetailEvent>) {
  if (context.hasEmailCalendar()) {
    // One slot per shift; the loop fills every slot, so bulkInsert receives no nulls.
    val jobs = arrayOfNulls<ContentValues>(shifts.size)
    val contentResolver = context.contentResolver
    for (i in shifts.indices) {
      val event = ContentValues()
      // Queries the calendars again for every shift; hasEmailCalendar has already confirmed that a
      // match exists.
      event.put(CalendarContract.Events.CALENDAR_ID, context.getEmailCalendarId())
      event.put(CalendarContract.Events.TITLE, title)
      event.put(CalendarContract.Events.DESCRIPTION, description)
      event.put(CalendarContract.Events.EVENT_LOCATION, location?.locationSearchString.orEmpty())
      // Every event uses the Berlin time zone, while DTSTART and DTEND take epoch milliseconds
      // from the shift dates.
      event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone("Europe/Berlin").id)
      val shift = shifts[i]
      event.put(CalendarContract.Events.DTSTART, shift.beginDate.time)
      event.put(CalendarContract.Events.DTEND, shift.endDate.time)
      jobs[i] = event
    }
    val permission = Manifest.permission.WRITE_CALENDAR

    // The events are built before this check, so a missing permission discards them and only
    // RetryRequested is emitted.
    if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
      eventSubject.onNext(JobDetailEvent.RetryRequested)
      return
    }

    contentResolver.bulkInsert(CalendarContract.Events.CONTENT_URI, jobs)
    eventSubject.onNext(JobDetailEvent.ShiftAddedToCalendarSuccessfully(this))
  } else {
    eventSubject.onNext(JobDetailEvent.ShareRequested)
  }
}

/**
 * Returns the _ID of the first calendar, in cursor order, whose display name matches the email
 * pattern. It throws if no calendar matches or the query returns null.
 */
private fun Context.getEmailCalendarId(): String {
  val cursor = contentResolver.query(calendarsUri, calendarProjection, null, null, null)
  cursor?.use {
    if (cursor.moveToFirst()) {
      val calNameIndex = cursor.getColumnIndex(calendarProjection[1])
      val calIdIndex = cursor.getColumnIndex(calendarProjection[0])
      do {
        val calendarName = cursor.getString(calNameIndex)
        val calendarId = cursor.getString(calIdIndex)
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(calendarName).matches()) {
          return calendarId
        }
      } while (cursor.moveToNext())
    }
  }
  throw IllegalStateException("The device has not calendar with an email calendar name")
}

private fun Context.hasEmailCalendar(): Boolean {
  val cursor = contentResolver.query(calendarsUri, calendarProjection, null, null, null)
  cursor?.use {
    if (cursor.moveToFirst()) {
      val index = cursor.getColumnIndex(calendarProjection[1])
      do {
        val calendarName = cursor.getString(index)
        if (Patterns.EMAIL_ADDRESS.matcher(calendarName).matches()) {
          return true
        }
      } while (cursor.moveToNext())
    }
  }
  return false
}

private val calendarProjection = arrayOf(
  BaseColumns._ID,
  CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
)

private val calendarsUri = Uri.parse("content://com.android.calendar/calendars")

/**
 * The same WRITE_CALENDAR test that addJobToCalendar applies before inserting, exposed for
 * callers.
 */
fun Context.hasCalendarPermission() =
  androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
