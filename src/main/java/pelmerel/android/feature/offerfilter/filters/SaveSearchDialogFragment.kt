/*
 * Collects a search name and a notification choice in a bottom sheet, passes them to the caller's
 * callback and reports each user action to the analytics tracker. The secondary constructor
 * supplies both the callback and the tracker. onViewCreated wires the cancel button, the apply
 * button and the notify switch, and all three use the tracker, so the sheet dismisses itself
 * before any wiring when the tracker was never set. The view binding lives from onCreateView to
 * onDestroyView, and a show listener clears the sheet container's background once the dialog
 * appears.
 */
package pelmerel.android.feature.offerfilter.filters

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen
import pelmerel.android.analytics.event.funnel.jobfilters.SaveSearchSheetCancelClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.SaveSearchSheetNotifyOffClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.SaveSearchSheetNotifyOnClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.SaveSearchSheetSaveClickEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.feature.offerfilter.databinding.BottomSheetSaveSearchBinding

/**
 * Bottom sheet that asks for a name for the current search and whether to notify on it. The save
 * callback only ever receives a trimmed, non-empty name. Rebuilt by the system (rotation, process
 * restore) through the no-argument constructor, it has no callback and closes itself.
 */
class SaveSearchDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor, together with trackingManager, so the trackingManager
     * check in onViewCreated also covers this field.
     */
    private lateinit var onSaveSearchClicked: (name: String, hasNotification: Boolean) -> Unit
    private lateinit var trackingManager: AnalyticsTracker

    constructor(
        onSaveSearchClicked: (name: String, hasNotification: Boolean) -> Unit,
        trackingManager: AnalyticsTracker
    ) : this() {
        this.onSaveSearchClicked = onSaveSearchClicked
        this.trackingManager = trackingManager
    }

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; boundBinding throws
     * if it is read outside that window.
     */
    private var binding: BottomSheetSaveSearchBinding? = null
    private val boundBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container is looked up when the dialog is shown rather than here.
        dialog.setOnShowListener { di ->
            makeDialogTransparent(dialog, di)
        }
        return dialog
    }

    private fun makeDialogTransparent(dialog: Dialog, di: DialogInterface) {
        // Clears the Material bottom sheet container's background to transparent; the cast fails
        // if that id is not found in the dialog.
        val view = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        view.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSaveSearchBinding.inflate(layoutInflater)
        return boundBinding.root
    }

    override fun onDestroyView() {
        // Listeners are cleared before binding is set to null, because after that line the views
        // can no longer be reached.
        binding?.searchLayout?.clearOnEditTextAttachedListeners()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has neither tracker nor callback, so it closes before
        // any listener that would use them is attached.
        if (!::trackingManager.isInitialized) return dismiss()
        trackScreenView()
        with(boundBinding) {
            cancelButton.setOnClickListener {
                onCancelClicked(this@SaveSearchDialogFragment, it)
            }
            applyButton.setOnClickListener {
                onSaveClicked(this, this@SaveSearchDialogFragment, it)
            }
            notifySwitch.setOnCheckedChangeListener { button, isChecked ->
                onSaveCheckedChanged(this@SaveSearchDialogFragment, button, isChecked)
            }
        }
    }

    private fun onCancelClicked(fragment: SaveSearchDialogFragment, view: View) {
        fragment.dismiss()
        fragment.trackingManager.track(SaveSearchSheetCancelClickEvent(JobFiltersScreen.SaveSearchSheetScreen))
    }

    private fun onSaveClicked(viewBinding: BottomSheetSaveSearchBinding, fragment: SaveSearchDialogFragment, view: View) {
        // Trimming makes input of only spaces count as empty: "  Home " is saved as "Home", while
        // "   " does nothing and the sheet stays open.
        val searchText = viewBinding.searchInput.text.toString().trim()
        if (searchText.isNotEmpty()) {
            // The callback runs before tracking and dismissal, so the caller receives the name and
            // switch state while the sheet is still showing.
            fragment.onSaveSearchClicked(
                viewBinding.searchInput.text.toString().trim(),
                viewBinding.notifySwitch.isChecked
            )
            fragment.trackingManager.track(SaveSearchSheetSaveClickEvent(JobFiltersScreen.SaveSearchSheetScreen))
            fragment.dismiss()
        }
    }

    private fun onSaveCheckedChanged(
        fragment: SaveSearchDialogFragment,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Runs on every toggle of the switch and logs an on or off event; the value handed to the
        // callback is read from the switch only when save is tapped.
        if (isChecked)
            fragment.trackingManager.track(SaveSearchSheetNotifyOnClickEvent(JobFiltersScreen.SaveSearchSheetScreen))
        else
            fragment.trackingManager.track(SaveSearchSheetNotifyOffClickEvent(JobFiltersScreen.SaveSearchSheetScreen))
    }

    /**
     * Called on each view creation after the tracker check, so the current screen is set and
     * logged every time the sheet's view is built.
     */
    private fun trackScreenView() = with(requireActivity()) {
        val screen = JobFiltersScreen.SaveSearchSheetScreen
        trackingManager.setCurrentScreen(this, screen.screenName)
        trackingManager.track(screen)
    }
}
