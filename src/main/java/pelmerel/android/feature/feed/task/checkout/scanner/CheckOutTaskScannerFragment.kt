/*
 * Scanner screen for check-out. A camera-scanned or manually entered code is wrapped in a
 * ScanCodeResult, together with the task id and, when the arguments require geolocation, the last
 * known coordinates. The result is posted as a navigation result under "ScannerResult", and the
 * screen then navigates up.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.task.checkout.scanner.utils.setNavigationResult
import pelmerel.android.feature.feed.task.scanner.manualscan.ManualScanDialogFragment

/**
 * The Fragment responsible for the check out scanner screen.
 */
@AndroidEntryPoint
internal class CheckOutTaskScannerFragment : CheckOutTaskScannerFragmentBase() {

    val args: CheckOutTaskScannerFragmentArgs by navArgs()

    override val titleRes: Int = R.string.checkOutScannerTitle

    /**
     * A null scan is ignored, and the scanner stays open.
     */
    override fun onCodeScanned(code: String?) {
        code?.let {
            returnScanResult(code)
        }
    }

    override fun onManualCodeSubmitted(code: String) {
        returnScanResult(code, isManualCodeEntered = true)
    }

    override fun requiresLocation(): Boolean = args.requiresGeolocation

    /**
     * A true value opens the location dialog. Otherwise an error dialog explains that manual entry
     * is not possible.
     */
    override fun onReasonSelected(isLocationOk: Boolean) {
        if (isLocationOk) {
            showLocationDialog()
        } else {
            showManualScanError()
        }
    }

    private fun showManualScanError() {
        val title = resources.getString(R.string.checkOutErrorTitle)
        val description = resources.getString(R.string.checkOutEditDescription)
        ManualScanDialogFragment(title, description).show(childFragmentManager, null)
    }

    /**
     * The result must be set before navigateUp, so the previous destination can read it. The
     * coordinates are null when location is not required or lastLocation is null.
     */
    private fun returnScanResult(code: String, isManualCodeEntered: Boolean = false) {
        setNavigationResult(
            key = "ScannerResult",
            value = ScanCodeResult(
                isManualCodeEntered = isManualCodeEntered,
                qrCode = code,
                taskId = args.taskId,
                talentLatitude = if (requiresLocation()) lastLocation?.latitude else null,
                talentLongitude = if (requiresLocation()) lastLocation?.longitude else null,
            )
        )
        findNavController().navigateUp()
    }
}
