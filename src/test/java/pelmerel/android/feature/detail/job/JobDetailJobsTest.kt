/*
 * Drives the app from Home to a job's detail screen, acts on the job through the UI, and then
 * checks the backend's recorded requests and its job and task state. openJob books the offer only
 * for the Upcoming tab. It then switches to the jobs tab, picks the list tab and opens the detail,
 * so a pending job has to be set up by the test itself. The qualifier gives a 3000dp-tall screen.
 * A remote config flag, set as a system property, is cleared after each test so that it cannot
 * carry over to the next one.
 */
package pelmerel.android.feature.detail.job

import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.R
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.lib.dialogs.DialogResources
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationDialogFragment
import pelmerel.stub.backend.BackendServer

/** A booked job from the app's start: log in, Home, My jobs' upcoming (or pending) list, the job's detail. */
@Config(qualifiers = "h3000dp")
class JobDetailJobsTest : AppStartedTest() {

    /** The device's calendar provider, with one calendar of the talent's email account; keeps the events written to it. */
    class DeviceCalendar : ContentProvider() {
        /**
         * insert fills this list, and the calendar test reads the written titles from it.
         */
        val events = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Every query returns the same single row, whatever its uri or selection: calendar id 1,
         * named after the known username, so the app finds a calendar for that account.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(BaseColumns._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)).apply {
                addRow(arrayOf("1", BackendServer.KNOWN_USERNAME))
            }
        /**
         * Returns the uri it was given, not a new row's uri; null values throw at the !!.
         */
        override fun insert(uri: Uri, values: ContentValues?) = uri.also { events += values!! }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @After
    fun clearRemoteValues() {
        // @After runs even when a test fails, so the multi-shift flag never outlives its test.
        System.clearProperty("firebase.remoteconfig")
    }

    private fun openJob(offerId: String, title: String, tab: String = "Upcoming"): HomeActivity {
        // Only the Upcoming path books here; the Pending path relies on applyPending having been
        // called beforehand.
        if (tab == "Upcoming") backend.book(BackendServer.KNOWN_USERNAME, offerId)
        val home = openHome()
        home.findViewById<View>(R.id.home_bottom_navigation).findViewById<View>(R.id.home_tab_jobs).performClick()
        settle()
        clickText(home, tab)
        // check throws IllegalStateException when the job's title is not listed, before the detail
        // is opened.
        check(title in visibleTexts(home))
        clickText(home, "Job details")
        return home
    }

    /**
     * single throws unless exactly one of the known user's jobs has this id.
     */
    private fun job(offerId: String) = backend.jobsOf(BackendServer.KNOWN_USERNAME).single { it["id"] == offerId }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Takes started intents until nextStarted returns null and keeps the last one; if none were
     * started, last() throws NoSuchElementException.
     */
    private fun lastStarted(): Intent = generateSequence { nextStarted() }.last()

    @Test
    fun aBookedJobIsCancelledThroughItsConsequencesAndAReason() {
        val home = openJob("offer-3", "Service runner")
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("You are booked for this job.", "Show contract")))
        scrollToEnd(home)
        clickText(home, "Cancel job")
        clickText(home, "I accept the cancellation terms")
        clickText(home, "Continue")
        clickText(home, "Sick")

        // With one shift, that shift carries the reason and the whole job becomes CANCELLED.
        val shift = (job("offer-3")["shifts"] as List<*>).single() as Map<*, *>
        assertEquals("TALENT_SICK", shift["cancellationReason"])
        assertEquals("CANCELLED", job("offer-3")["employeeJobState"])
        assertTrue(shownFragments(home).toString(), shownFragments(home).any { it is CancellationDialogFragment })
        // the success dialog shows its words and button in a column, and its button leaves it for the job's detail
        val success = listOf(DialogResources.successTitle, DialogResources.sickNoteBody, DialogResources.sickNotePrimaryButton).map { home.getString(it) }
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(success))
        // turned while it shows: the dialog is there again with its words, and its button still leaves it
        home.recreate()
        settle()
        // single fails if no HomeActivity, or more than one, is resumed.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
        assertTrue(visibleTexts(turned).toString(), visibleTexts(turned).containsAll(success))
        clickText(turned, success.last())
        assertFalse(shownFragments(turned).toString(), shownFragments(turned).any { it is CancellationDialogFragment })
        assertTrue(shownFragments(turned).toString(), shownFragments(turned).any { it is JobDetailFragment })
    }

    @Test
    fun aPendingApplicationIsWithdrawn() {
        backend.applyPending(BackendServer.KNOWN_USERNAME, "offer-1")
        val home = openJob("offer-1", "Kitchen help", "Pending")
        scrollToEnd(home)
        clickText(home, "Withdraw application")
        confirmLatestDialog()

        // Withdrawing sends a PATCH for the pending application's task, and afterwards the user
        // has no jobs left.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/pendingApplications/") })
        assertTrue(backend.jobsOf(BackendServer.KNOWN_USERNAME).isEmpty())
        // my jobs' pending list checks the withdrawn application's task off (the detail's RemoveJobEvent)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PATCH /api/employee/v1/tasks/rejections/") })
        assertTrue(backend.tasksOf(BackendServer.KNOWN_USERNAME).none { it["jobId"] == "offer-1" })
        assertFalse(shownFragments(home).toString(), shownFragments(home).any { it is JobDetailFragment })
    }

    @Test
    fun addingAJobToTheCalendarWritesItsShiftOnceThePermissionIsGranted() {
        // Registers the provider under the calendar authority, so the app's calendar queries and
        // inserts reach it.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, "com.android.calendar")
        val home = openJob("offer-3", "Service runner")
        clickText(home, "Add to calendar")
        val request = shadowOf(home).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The permission result is sent back by hand: the permissions are granted on the shadow
        // application, then the callback gets zeros, which equal PERMISSION_GRANTED.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        settle()

        assertEquals(listOf("Service runner"), calendar.events.map { it.getAsString(CalendarContract.Events.TITLE) })
        assertTrue(visibleTexts(home).toString(), "Added to calendar" in visibleTexts(home))
    }

    @Test
    fun aMultiShiftJobIsCancelledThroughTheSupport() {
        // A second shift makes the job multi-shift; without the remote flag, its cancel leads to a
        // support mail instead of a shift picker.
        backend.addShift("offer-3")
        val home = openJob("offer-3", "Service runner")
        scrollToEnd(home)
        clickText(home, "Cancel job")
        confirmLatestDialog()

        // The support mail is the last intent started, a SENDTO with a mailto uri.
        val mail = lastStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }

    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun withMultiShiftCancellationOneShiftOfAMultiShiftJobIsCancelled() {
        // Cleared again by clearRemoteValues after the test.
        System.setProperty("firebase.remoteconfig", "multi_shift_cancellation=true")
        backend.addShift("offer-3")
        val home = openJob("offer-3", "Service runner")
        scrollToEnd(home)
        clickText(home, "Cancel job")
        // The first shift of the picker (each shows its hours until it is picked).
        clickText(home, visibleTexts(home).first { Regex("\\S+ - \\S+").matches(it) })
        clickText(home, "I accept the cancellation terms")
        clickText(home, "Continue")
        clickText(home, "Sick")

        val shifts = (job("offer-3")["shifts"] as List<*>).map { it as Map<*, *> }
        // Only the first shift gets a reason, so the job stays UPCOMING.
        assertEquals(listOf("TALENT_SICK", null), shifts.map { it["cancellationReason"] })
        assertEquals("UPCOMING", job("offer-3")["employeeJobState"])
    }
}
