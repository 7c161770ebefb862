/*
 * Presents a single-choice list of reasons for not scanning, logs the choice to analytics and
 * reports it to the parent fragment. onCreateDialog creates the adapter, builds the AlertDialog
 * around it and only then fills it with the option labels. Button styling, title styling and the
 * save handler are attached from the show listener, because the dialog's buttons and title views
 * exist only once it is shown. Labels and analytics event names come from two string arrays that
 * are read by the same list position.
 */
package pelmerel.android.feature.feed.task.scanner.notscan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.jobtask.TaskScreen
import pelmerel.android.analytics.event.funnel.jobtask.scanner.JobTaskScannerEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.feature.feed.R

@AndroidEntryPoint
class TaskScannerNotScanDialogFragment : NotScanBaseFragment() {

    /*region Accessor*/
    @Inject
    lateinit var trackingManager: AnalyticsTracker

    /*endregion Accessor*/

    /*region Attributes*/
    private val reasonList: List<String> by lazy {
        // These are the labels shown in the list. They must line up one to one with reasonArray,
        // since a checked position indexes both.
        requireContext().resources.getStringArray(R.array.task_not_scan_options).asList()
    }

    /**
     * These are the event names sent to analytics for each position. If this array is shorter than
     * the labels, checking a later option throws on the missing index.
     */
    private val reasonArray: Array<String> by lazy {
        requireContext().resources.getStringArray(R.array.task_not_scan_events)
    }

    private lateinit var listAdapter: ArrayAdapter<String>

    /*endregion Attributes*/

    /*region Lifecycle*/
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            // The adapter has to exist before buildDialog runs, because buildDialog hands it to
            // setSingleChoiceItems.
            listAdapter = ArrayAdapter(it, R.layout.v_listitem_singlechoise)
        }
        return buildDialog().apply {
            listAdapter.addAll(reasonList)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is logged again each time the dialog returns to
        // the foreground.
        trackingManager.setCurrentScreen(requireActivity(), TaskScreen.TaskRateJobQRReasons.screenName)
        trackingManager.track(TaskScreen.TaskRateJobQRReasons)
    }

    /*endregion Lifecycle*/

    /*region Logic*/
    private fun buildDialog(): AlertDialog {

        val listDialog =
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.task_scanner_not_scan_title)
                .setSingleChoiceItems(listAdapter, -1, null)
                .setPositiveButton(R.string.alert_dialog_save, null)
                .setNegativeButton(R.string.alert_dialog_cancel) { _, _ ->
                }
                .create()

        listDialog.setOnShowListener { onDialogShow(listDialog, it) }

        return listDialog
    }

    private fun onDialogShow(listDialog: AlertDialog, dialogInterface: DialogInterface) {

        // getButton returns the buttons only after the dialog is shown, which is why this work
        // runs from the show listener.
        val positiveButton = listDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        styleButton(positiveButton)
        positiveButton.setOnClickListener { onPositiveClicked(listDialog, it) }
        val negativeButton = listDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        styleButton(negativeButton)

        // The !! throws if the dialog layout has no view with this id.
        listDialog.findViewById<TextView>(R.id.alertTitle)!!.run {
            val textStyle = R.style.TextAppearance_Feed_B3_Regular
            setTextAppearance(textStyle)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            ellipsize = null
        }

        listDialog.findViewById<LinearLayout>(R.id.title_template)!!.run {
            setPadding(DP_48, DP_48, DP_48, DP_36)
        }
    }

    private fun onPositiveClicked(listDialog: AlertDialog, view: View) {
        val listView = listDialog.listView
        // With nothing checked, the tap does nothing and the dialog stays open.
        if (listView.checkedItemPosition != -1) {
            trackingManager.track(JobTaskScannerEvent(reasonArray[listView.checkedItemPosition], TaskScreen.TaskRateJobQR))
            getListener()?.also { listener ->
                listener.onReasonSelected(listView.checkedItemPosition == 1)
            }
            dismiss()
        }
    }

    private fun getListener(): CanNotScanDialogReasonListener? {
        return parentFragment as? CanNotScanDialogReasonListener
    }

    private fun styleButton(button: Button) {
        button.setTextAppearance(R.style.TextAppearance_Feed_B1_Regular)
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue500))
    }
    /*endregion Logic*/

    /*region Interface*/
    interface CanNotScanDialogReasonListener {
        fun onReasonSelected(reason: Boolean)
    }
    /*endregion Interface*/

    companion object {
        /**
         * These values are passed straight to setPadding for the title block: 48 on the left, top
         * and right, and 36 at the bottom.
         */
        private const val DP_48 = 48
        private const val DP_36 = 36
    }
}
