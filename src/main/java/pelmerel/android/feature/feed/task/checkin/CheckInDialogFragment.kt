/*
 * Confirms a task check-in time, letting the user change its hour and minute with a time picker.
 * The confirmed time goes to CheckInTaskViewModel, and the fragment reacts to the Async result.
 * Success dismisses with "200", and failure offers a retry dialog. The hour and minute fields are
 * shared by the picker callback, the positive button and the retry button, so all three send the
 * same values. readArguments runs in onCreate because onCreateDialog needs checkInTime.
 */
package pelmerel.android.feature.feed.task.checkin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.androidcommon.util.formatShortDateTimeMillis
import pelmerel.android.androidcommon.util.isActive
import pelmerel.android.androidcommon.util.setPickerHour
import pelmerel.android.androidcommon.util.setPickerMinute
import pelmerel.android.feature.feed.R

@AndroidEntryPoint
class CheckInDialogFragment : CheckInTaskFragmentBase() {

    /**
     * Holds the date of checkInTime. The picker only overwrites the hour and minute, so the shown
     * date is kept.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Read from the "CheckInTime" argument. getLong yields 0 when it is absent.
     */
    private var checkInTime = 0L
    private var hour = 0
    private var minute = 0
    private var isCheckInSubscribed = false

    private val viewModel: CheckInTaskViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so checkInTime is set before the dialog formats it.
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(requireContext(), R.layout.dialog_check_in, null)

        val text = view.findViewById<TextView>(R.id.t_check_in_time)
        text.text = formatShortDateTimeMillis(checkInTime)
        // The hour and minute are seeded from the argument time in the device's default time zone.
        calendar.timeInMillis = checkInTime
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        view.findViewById<View>(R.id.l_edit_time).setOnClickListener {
            // The picker opens at the last chosen hour and minute, not at the original time.
            showTimePickerDialog(requireActivity(), hour, minute,
                    OnTimeSetListener { hourNew, minuteNew ->
                        hour = hourNew
                        minute = minuteNew
                        // For example, a check-in at 14:05 with 9:30 picked displays the same day
                        // at 09:30.
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        text.text = formatShortDateTimeMillis(calendar.timeInMillis)
                    }
            )
        }

        val alertDialog = MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.check_in_dialog_title)
                .setView(view)
                .setPositiveButton(R.string.check_in_dialog_confirm) { _, _ -> }
                .setNegativeButton(R.string.cancel, null)
                .create()

        // Replaces the default handler so the dialog stays open until the check-in result arrives
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        // Only hour and minute are sent. The date held in calendar is not part of
                        // the request.
                        viewModel.checkInAt(hour, minute)
                    }
        }
        return alertDialog
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle-bound subscription is registered only once, and a result already
        // delivered is not delivered again when the dialog starts anew.
        if (isCheckInSubscribed) return
        isCheckInSubscribed = true
        // The else branch covers Uninitialized and Loading, which leave the dialog open and
        // unchanged.
        viewModel.subscribe(uniqueOnly()) { state ->
            when (state.checkIn) {
                is Success -> dismissWithResult("200")
                is Fail -> showConfirmDialog()
                else -> Unit
            }
        }
    }

    override val trackingEvent: ViewEvent
        get() = TaskScreen.TaskCheckIn

    private fun readArguments() {
        checkInTime = requireArguments().getLong("CheckInTime")
    }

    /**
     * The retry dialog cannot be cancelled by tapping outside it. Retry resends the same hour and
     * minute, while dismiss closes only this dialog and leaves the check-in dialog open.
     */
    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.check_in_error_title)
                .setCancelable(false)
                .setMessage(R.string.check_in_error_message)
                .setPositiveButton(R.string.check_in_error_retry) { _, _ ->
                    viewModel.checkInAt(hour, minute)
                }
                .setNegativeButton(R.string.check_in_error_dismiss) { _, _ -> }
                .show()
    }

    private fun showTimePickerDialog(activity: Activity,
                                     hourOfDay: Int,
                                     minute: Int,
                                     onTimePickListener: OnTimeSetListener
    ) {
        if (!activity.isActive()) return

        val inflater = LayoutInflater.from(activity)
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.dialog_time_picker, null)
        val timePicker = view.findViewById<TimePicker>(R.id.time_picker)
        // The 24-hour view keeps the picker's hour in the same 0 to 23 range as HOUR_OF_DAY.
        timePicker.setIs24HourView(true)
        timePicker.setPickerHour(hourOfDay)
        timePicker.setPickerMinute(minute)
        val dialogBuilder = MaterialAlertDialogBuilder(activity)
                .setView(view)
                .setPositiveButton(R.string.ok) { _, _ ->
                    onTimePickListener.onTimeSet(timePicker.hour, timePicker.minute)
                }
                .setNegativeButton(R.string.cancel, null)
        dialogBuilder.show()
    }

    /**
     * As a fun interface it can be passed as a lambda, as onCreateDialog does.
     */
    fun interface OnTimeSetListener {
        fun onTimeSet(hour: Int, minute: Int)
    }
}
