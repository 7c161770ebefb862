/*
 * Shows the check-out dialog, where the user sets a break duration and confirms check-out.
 * onCreate reads the check-out time and the break time in minutes from the arguments.
 * onCreateDialog turns the break time into an hour and minute selection, and a time picker can
 * change that selection. The confirm button sends the selection to the view model as minutes.
 * onResume watches the request state: Success dismisses the dialog with "200", and Fail tells the
 * parent fragment through OnBreakTimeListener which kind of error happened.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Job
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.androidcommon.util.formatDuration
import pelmerel.android.androidcommon.util.isActive
import pelmerel.android.androidcommon.util.setPickerHour
import pelmerel.android.androidcommon.util.setPickerMinute
import pelmerel.android.androidcommon.util.toMinutes
import pelmerel.android.feature.feed.R

@AndroidEntryPoint
internal class CheckOutScanFragment : CheckOutTaskScanFragmentBase() {

    private val viewModel: CheckOutTaskScannerViewModel by fragmentViewModel()
    /**
     * Read as epoch milliseconds, because onCreateDialog assigns it to calendar.timeInMillis. It
     * stays 0 until readArguments runs.
     */
    private var checkOutTime: Long = 0

    /**
     * Break length in whole minutes, split into hours and minutes by setupBreakTimeRow. For
     * example, 95 becomes 1 and 35.
     */
    private var breakTime: Int = 0
    private val calendar = Calendar.getInstance()
    /**
     * Minute-of-hour field of checkOutTime, set in onCreateDialog.
     */
    private var currentMinute: Int = 0
    /**
     * The current picker selection, together with selectedMinute. The confirm button submits
     * whatever these hold at the moment it is tapped.
     */
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    /**
     * Kept so that onResume can skip subscribing again while an earlier subscription is still
     * active.
     */
    private var checkOutStateJob: Job? = null
    /**
     * Runs each time onCreateDialog builds the view, so the selection is reset to the breakTime
     * argument whenever the dialog is rebuilt.
     */
    private fun setupBreakTimeRow(view: View) {
        selectedHour = breakTime / 60
        selectedMinute = breakTime % 60
        view.findViewById<View>(R.id.breakTimeRow).apply {
            val timeText = findViewById<TextView>(R.id.breakTimeText).apply {
                text = formatDuration(selectedHour, selectedMinute)
            }
            // Opens the picker on the current selection. Confirming in the picker updates both
            // fields and the label, and cancelling leaves them unchanged.
            setOnClickListener {
                showTimePicker(
                    requireActivity(),
                    selectedHour,
                    selectedMinute,
                ) { hour, minute ->
                    selectedHour = hour
                    selectedMinute = minute
                    timeText.text = formatDuration(selectedHour, selectedMinute)
                }
            }
        }
    }

    /**
     * The empty positive listener is replaced after the dialog is shown. A listener set directly
     * on the Button does not auto-dismiss the dialog, so it stays open until the request succeeds.
     */
    private fun createBreakTimeDialog(view: View): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setView(view)
            .setPositiveButton(R.string.confirmCheckOut) { _, _ -> }
            .setNegativeButton(R.string.cancel, null)
            .create()

        // getButton is only usable once the dialog is shown, which is why the override is made in
        // the show listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                viewModel.submitCheckOut(toMinutes(selectedHour, selectedMinute))
            }
        }
        return dialog
    }

    /**
     * Returns null when there is no parent fragment or the parent does not implement the
     * interface. In that case errors are not reported anywhere.
     */
    private fun breakTimeListener(): OnBreakTimeListener? {
        return parentFragment as? OnBreakTimeListener
    }

    /**
     * A missing key falls back to the Bundle default of 0 for both values.
     */
    private fun readArguments() {
        val arguments = requireArguments()
        checkOutTime = arguments.getLong(EXTRA_CHECK_OUT_TIME)
        breakTime = arguments.getInt(EXTRA_BREAK_TIME)
    }

    private fun showTimePicker(
        activity: Activity,
        hourOfDay: Int,
        minute: Int,
        pickListener: OnTimePickListener
    ) {
        // When the activity is not active, nothing is shown and pickListener is never called.
        if (activity.isActive()) {
            val view = LayoutInflater.from(activity).inflate(R.layout.time_picker_dialog, null)
            val timePicker = view.findViewById<TimePicker>(R.id.timePicker).apply {
                // Uses the 24-hour view, so the hour value is the number of break hours directly
                // (0–23).
                setIs24HourView(true)
                setPickerHour(hourOfDay)
                setPickerMinute(minute)
            }
            MaterialAlertDialogBuilder(activity).apply {
                setView(view)
                setPositiveButton(R.string.timePickerConfirm) { _, _ ->
                    pickListener.onTimePicked(timePicker.hour, timePicker.minute)
                }
                setNegativeButton(R.string.cancel, null)
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so checkOutTime and breakTime are already set when the
        // dialog is built.
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(requireContext(), R.layout.check_out_dialog, null)
        calendar.timeInMillis = checkOutTime
        currentMinute = calendar[Calendar.MINUTE]
        setupBreakTimeRow(view)
        return createBreakTimeDialog(view)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes once while the subscription is active. Success closes the dialog with the "200" result, and any
        // failure is passed to the parent listener.
        if (checkOutStateJob?.isActive == true) return
        // Uninitialized and Loading states fall into the else branch and change nothing.
        checkOutStateJob = viewModel.onEach {
            when (it.checkOutRequest) {
                is Success -> dismissWithResult(CHECK_IN_OUT_SUCCESS)
                is Fail -> subscribeToCheckErrorType()
                else -> Unit
            }
        }
    }

    /**
     * Reads the state once. The view model sets checkErrorType together with a Fail, except when
     * it replaces the error with a plain Throwable.
     */
    private fun subscribeToCheckErrorType() = withState(viewModel) { state ->
        when (state.checkErrorType) {
            // Only the out-of-range error sets isFurtherError to true. Every other error type uses
            // the default of false.
            CheckErrorType.CHECK_IN_OR_OUT_FURTHER_RADIO_ERROR -> {
                breakTimeListener()?.onBreakTimeError(isFurtherError = true)
            }

            else -> {
                breakTimeListener()?.onBreakTimeError()
            }
        }
    }

    override val trackingEvent: ViewEvent
        get() = TaskScreen.TaskCheckOut

    /**
     * Declared as a fun interface so that setupBreakTimeRow can pass a lambda.
     */
    fun interface OnTimePickListener {

        fun onTimePicked(hour: Int, minute: Int)
    }

    /**
     * Expected to be implemented by the parent fragment, which breakTimeListener casts to this
     * type.
     */
    interface OnBreakTimeListener {
        fun onBreakTimeError(isFurtherError: Boolean = false)
    }

    private companion object {
        private const val EXTRA_BREAK_TIME = "BreakTime"
        private const val EXTRA_CHECK_OUT_TIME = "CheckOutTime"
        /**
         * The result passed to dismissWithResult when checkOutRequest becomes Success.
         */
        private const val CHECK_IN_OUT_SUCCESS = "200"
    }
}
