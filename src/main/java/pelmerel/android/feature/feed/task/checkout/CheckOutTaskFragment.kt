/*
 * Shows a dialog where the user sets a check-out clock time and a break duration, then asks
 * CheckOutTaskViewModel to submit them. Starting values come from the fragment arguments, and each
 * field opens its own time picker. The picker callback updates the fragment's hour and minute
 * fields and that field's label. The positive button submits without closing the dialog. A
 * subscription set up in onResume closes the dialog with a result on success, or on failure shows
 * a confirm dialog whose Continue button submits the same values again.
 */
package pelmerel.android.feature.feed.task.checkout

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
import pelmerel.android.androidcommon.util.formatDuration
import pelmerel.android.androidcommon.util.formatShortDateTimeMillis
import pelmerel.android.androidcommon.util.isActive
import pelmerel.android.androidcommon.util.setPickerHour
import pelmerel.android.androidcommon.util.setPickerMinute
import pelmerel.android.feature.feed.R
import pelmerel.android.model.enums.TimePickerType

@AndroidEntryPoint
internal class CheckOutTaskFragment : CheckOutTaskFragmentBase() {
    /**
     * Check-out instant in epoch milliseconds, read from the arguments; Bundle.getLong yields 0
     * when the key is absent.
     */
    private var checkOutTime: Long = 0L
    /**
     * Break length in minutes, split into hours and minutes in onCreateDialog.
     */
    private var breakTime: Int = 0
    /**
     * Current selections, sent on submit; the picker callbacks overwrite them, and a reopened
     * picker starts from them.
     */
    private var checkoutHour: Int = 0
    private var checkoutMinute: Int = 0
    private var breakHour: Int = 0
    private var breakMinute: Int = 0
    private val viewModel: CheckOutTaskViewModel by fragmentViewModel()
    /**
     * Set to checkOutTime when the dialog is built; picker edits change only its hour and minute,
     * so the label keeps the original date.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Keeps onResume from registering the state subscription more than once per fragment instance.
     */
    private var isCheckOutSubscribed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here so the fields are set before onCreateDialog uses them.
        readArguments()
    }

    /**
     * Read arguments passed to Fragment
     * */
    private fun readArguments() {
        requireArguments().apply {
            checkOutTime = getLong("CheckOutTime")
            breakTime = getInt("BreakTime")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = View.inflate(requireContext(), R.layout.dialog_checkout_task_time, null)
        calendar.timeInMillis = checkOutTime
        // HOUR_OF_DAY gives 0-23, which matches the 24-hour pickers.
        checkoutHour = calendar[Calendar.HOUR_OF_DAY]
        checkoutMinute = calendar[Calendar.MINUTE]
        // Check out time picker view
        content.findViewById<View>(R.id.clockField).let { field ->
            val input = field.findViewById<TextView>(R.id.tv_input)
            input.text = formatShortDateTimeMillis(checkOutTime)
            field.setOnClickListener {
                showTimePicker(TimePickerType.CLOCK, requireActivity(), checkoutHour, checkoutMinute) { hour, minute ->
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    checkoutHour = hour
                    checkoutMinute = minute
                    input.text = formatShortDateTimeMillis(calendar.timeInMillis)
                }
            }
        }
        // Break time picker view
        breakHour = breakTime / 60
        // breakHour came from integer division, so a breakTime of 95 minutes gives 1 hour and 35
        // minutes here.
        breakMinute = breakTime % 60
        content.findViewById<View>(R.id.breakField).let { field ->
            val input = field.findViewById<TextView>(R.id.tv_input)
            input.text = formatDuration(breakHour, breakMinute)
            field.setOnClickListener {
                showTimePicker(TimePickerType.SPINNER, requireActivity(), breakHour, breakMinute) { hour, minute ->
                    breakHour = hour
                    breakMinute = minute
                    input.text = formatDuration(breakHour, breakMinute)
                }
            }
        }
        // The empty positive handler only makes the button exist; its real click action is set in
        // the show listener.
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.checkout_task_label)
            .setView(content)
            .setPositiveButton(R.string.complete_clocking) { _, _ -> }
            .setNegativeButton(R.string.generic_label_cancel, null)
            .create()
        // Buttons can only be fetched once the dialog is shown, which is why the listener is
        // attached here; the dialog stays open until the check-out state reaches Success.
        dialog.setOnShowListener {
            // OnClickListener was overwritten to prevent auto dialog close
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.submitCheckOutTimes(checkoutHour, checkoutMinute, breakHour, breakMinute)
            }
        }
        return dialog
    }

    /**
     * Shown when the check-out request fails, and back or outside taps cannot dismiss it. Continue
     * resubmits the current values, while the other button just closes it and leaves the time
     * dialog open for edits.
     */
    private fun showConfirmDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.checkout_confirm_title)
            .setCancelable(false)
            .setMessage(R.string.generic_label_confirm_message_to_checkout)
            .setPositiveButton(R.string.generic_label_continue) { _, _ ->
                viewModel.submitCheckOutTimes(checkoutHour, checkoutMinute, breakHour, breakMinute)
            }
            .setNegativeButton(R.string.change_status_lower) { _, _ -> }
            .show()
    }

    /**
     * Screen event for this dialog, the same TaskCheckOut screen the view model passes in its
     * click event.
     */
    override val trackingEvent: ViewEvent
        get() = TaskScreen.TaskCheckOut

    private fun showTimePicker(
        type: TimePickerType,
        activity: Activity,
        hour: Int,
        minute: Int,
        listener: TimeSelectedListener
    ) {
        // When isActive reports false, no picker appears and the listener is never called.
        if (!activity.isActive()) return

        // CLOCK picks the clock layout; every other type uses the spinner layout.
        val layoutId = if (type == TimePickerType.CLOCK) {
            R.layout.dialog_time_picker_style_clock
        } else {
            R.layout.dialog_time_picker_style_spinner
        }
        val content = LayoutInflater.from(activity).inflate(layoutId, null)
        val timePicker = content.findViewById<TimePicker>(R.id.timePicker)

        // set pickers time
        timePicker.setIs24HourView(true)
        // The picker opens at the caller's values, which the callers keep in step with earlier
        // choices.
        setPickerHour(timePicker, hour)
        setPickerMinute(timePicker, minute)

        // Only OK reports the picker's hour and minute; Cancel leaves the caller's values
        // untouched.
        MaterialAlertDialogBuilder(activity)
            .setView(content)
            .setPositiveButton(R.string.generic_label_ok) { _, _ ->
                listener.onTimeSelected(timePicker.hour, timePicker.minute)
            }
            .setNegativeButton(R.string.generic_label_cancel, null)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reacts to this dialog's own check-out state: success closes the dialog with result
        // "200", failure asks for confirmation, and Loading or Uninitialized do nothing.
        // The lifecycle-bound subscription is registered only once, and a result already
        // delivered is not delivered again when the dialog starts anew.
        if (isCheckOutSubscribed) return
        isCheckOutSubscribed = true
        viewModel.subscribe(uniqueOnly()) { state ->
            when (state.checkOut) {
                is Success -> dismissWithResult("200")
                is Fail -> showConfirmDialog()
                else -> Unit
            }
        }
    }

    /**
     * Declared as a fun interface so the callers can pass lambdas taking hour and minute.
     */
    fun interface TimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }

}
