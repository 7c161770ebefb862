/*
 * Runs the check-in step of a task. A code comes from the camera scanner or from manual entry and
 * goes to the view model, together with the last known location when the navigation arguments
 * require it. The fragment then watches the request in the view model state. A successful check-in
 * navigates up. A failure shows either an out-of-range dialog or a retry dialog that reopens
 * whichever input mode was used.
 */
package pelmerel.android.feature.feed.task.checkin.scanner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.scanner.ScannerLocationErrorViewEvent
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.task.checkout.scanner.CheckErrorType
import pelmerel.android.feature.feed.task.scanner.manualscan.ManualScanDialogFragment

@AndroidEntryPoint
class CheckInTaskScannerFragment : CheckInTaskScannerFragmentBase() {

    private val viewModel: CheckInTaskScannerViewModel by fragmentViewModel()
    /**
     * Public because the view model's initialState reads taskId from it when the model is first
     * created.
     */
    val navArgs: CheckInTaskScannerFragmentArgs by navArgs()

    /**
     * Set when manual entry opens and never cleared in this class, so after one manual entry every
     * retry reopens manual entry instead of the camera.
     */
    private var manualCodeShown = false

    /**
     * Reassigned on each failure; the button listener dismisses whatever instance is stored here,
     * which is assigned before the dialog is shown.
     */
    private lateinit var retryDialog: AlertDialog
    private lateinit var talentOutOfRangeDialog: AlertDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Success leaves the screen and Fail picks a dialog from checkErrorType. Uninitialized and
        // Loading do nothing, since submitCode has already shown the progress bar.
        viewModel.subscribe {
            when (it.checkInRequest) {
                is Success -> {
                    findNavController().navigateUp()
                }
                is Fail -> observeCheckInErrors()
                else -> Unit
            }
        }
    }

    override fun onManualCodeSubmitted(code: String) {
        submitCode(code)
    }

    override fun onReasonSelected(isScannerMode: Boolean) {
        if (isScannerMode) {
            showLocationDialog()
        } else {
            showManualCodeEntry()
        }
    }

    private fun showManualCodeEntry() {
        manualCodeShown = true

        val title = resources.getString(R.string.manual_code_edit_title_text)
        val description = resources.getString(R.string.manual_code_edit_description_text)
        ManualScanDialogFragment(title, description).show(childFragmentManager, null)
    }

    private fun submitCode(code: String) {
        binding.progressBar.show()
        // Coordinates are pushed before checkIn so the request built from state carries them;
        // otherwise latitude and longitude stay as they are in state, null by default.
        if (requiresLocation()) {
            viewModel.updateLocation(lastLocation?.latitude, lastLocation?.longitude)
        }
        viewModel.checkIn(code)
    }

    private fun retryScan() {
        if (manualCodeShown) {
            showManualCodeEntry()
        } else {
            binding.scannerView.stopCamera()
            showScanner()
        }
    }

    private fun showRetryDialog() {
        binding.progressBar.hide()

        val title: Int
        val message: Int
        if (manualCodeShown) {
            title = R.string.manual_code_retry_title
            message = R.string.manual_code_retry_message
        } else {
            title = R.string.scanner_retry_title
            message = R.string.scanner_retry_message
        }

        // Not cancelable, so the only way out is the retry button, which reopens the input mode
        // before dismissing.
        retryDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.retry_button) { _, _ ->
                retryScan()
                retryDialog.dismiss()
            }
            .create()

        retryDialog.show()
    }

    private fun showTalentOutOfRangeDialog() {
        trackingManager.track(ScannerLocationErrorViewEvent(TaskScreen.TaskRateJobQR))

        binding.progressBar.hide()

        // The button only dismisses; no retry is offered, and the screen stays open with the
        // progress bar hidden.
        talentOutOfRangeDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.talent_out_of_range_title)
            .setCancelable(false)
            .setMessage(R.string.talent_out_of_range_message)
            .setPositiveButton(R.string.talent_out_of_range_button) { _, _ ->
                talentOutOfRangeDialog.dismiss()
            }
            .create()

        talentOutOfRangeDialog.show()
    }

    // Shows the dialog matching the error type of the failed check-in.
    private fun observeCheckInErrors() {
        withState(viewModel) {
            when (it.checkErrorType) {
                // Only the radius error gets its own dialog; NETWORK, and a type left from an
                // earlier failure or still UNINITIALIZED after a non-Retrofit error, fall through
                // to the retry dialog.
                CheckErrorType.CHECK_IN_OR_OUT_FURTHER_RADIO_ERROR ->
                    showTalentOutOfRangeDialog()
                else -> showRetryDialog()
            }
        }
    }

    override fun onCodeScanned(code: String?) {
        // A null scan result is ignored and nothing is submitted.
        code?.let { submitCode(it) }
    }

    override fun requiresLocation(): Boolean = navArgs.requiresGeolocation

    override val titleRes: Int = R.string.check_in_scanner_title
}
