/*
 * Wraps the views of the reasons layout and the success step that follows a cancellation.
 * bindReasons turns taps into calls on the fragment's callbacks, and render and showError redraw
 * the screen from the state. showCancelled shows the result dialog and leaves the flow when the
 * dialog ends. The views are looked up once at construction, and inflate is the only way to build
 * an instance.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.detail.DetailLayouts
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationAction
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationDialogFragment
import pelmerel.android.lib.dialogs.cancellation_dialog.CancellationType

/**
 * The views of the reasons screen (layout job_cancellation_reasons), shared by the two reasons
 * fragments.
 */
class JobCancellationReasonsViews private constructor(val root: View) {
    private val toolbar: MaterialToolbar = root.findViewById(DetailViewIds.toolbar)
    private val reasonViews: List<View> = listOf(
        root.findViewById(DetailViewIds.reasonNoTimeId),
        root.findViewById(DetailViewIds.reasonSickId),
        root.findViewById(DetailViewIds.reasonOtherId)
    )
    private val customReason: EditText = root.findViewById(DetailViewIds.customReason)
    private val continueButton: Button = root.findViewById(DetailViewIds.continueButton)
    private val progressBar: ProgressBar = root.findViewById(DetailViewIds.progressBar)
    private val errorText: TextView = root.findViewById(DetailViewIds.errorText)

    /**
     * No time and sick send their reason on tap; other reason opens the text field, whose text
     * enables Continue, which sends the other reason.
     */
    fun bindReasons(onBack: () -> Unit, onReason: (Int) -> Unit, onCustomReason: (String) -> Unit) {
        toolbar.setNavigationOnClickListener { onBack() }
        reasonViews.forEach { reasonView ->
            reasonView.setOnClickListener {
                if (reasonView.id == DetailViewIds.reasonOtherId) {
                    customReason.isVisible = true
                    customReason.requestFocus()
                } else {
                    onReason(reasonView.id)
                }
            }
        }
        // Every edit, including clearing the field, passes the whole text; a null Editable becomes
        // an empty string.
        customReason.doAfterTextChanged { text ->
            onCustomReason(text?.toString().orEmpty())
        }
        continueButton.setOnClickListener { onReason(DetailViewIds.reasonOtherId) }
    }

    fun render(state: JobCancellationReasonsViewState) {
        val loading = state.cancelShiftRequest is com.airbnb.mvrx.Loading
        // While the cancel request is Loading, the progress bar shows and Continue and all reason
        // views are disabled, so no further reason can be tapped during the request.
        progressBar.isVisible = loading
        continueButton.isVisible = state.showContinue
        continueButton.isEnabled = !loading
        reasonViews.forEach { it.isEnabled = !loading }
        // The error stays visible only while the request is Fail, and any other state hides it. On
        // Fail the fragments call showError after render, and showError sets the text.
        if (state.cancelShiftRequest !is com.airbnb.mvrx.Fail) errorText.isVisible = false
    }

    fun showError(messageRes: Int) {
        errorText.setText(messageRes)
        errorText.isVisible = true
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            JobCancellationReasonsViews(inflater.inflate(DetailLayouts.job_cancellation_reasons, parent, attachToParent))
    }
}

/**
 * After the shifts are cancelled: the success dialog for the chosen reason; submitting opens the
 * sick-note upload, and the dialog's end leaves the cancellation flow.
 */
internal fun showCancelled(
    fragment: Fragment,
    state: JobCancellationReasonsViewState,
    tracker: JobCancellationReasonsTracker,
    router: Navigator,
) {
    // With this check, a repeated call, such as a second invalidation with the same Success state,
    // returns before tracking again or adding a second dialog while one with this tag is present.
    val tag = "job_cancellation_success"
    if (fragment.childFragmentManager.findFragmentByTag(tag) != null) return
    tracker.onReasonSelected(state.reason)
    // Only TALENT_SICK gives the sick-reasons dialog; every other reason value gives the
    // other-reasons dialog.
    val type = if (state.reason == JobCancellationReason.TALENT_SICK) {
        CancellationType.CANCEL_FOR_SICK_REASONS
    } else {
        CancellationType.CANCEL_FOR_OTHER_REASONS
    }
    CancellationDialogFragment.create(type) { action ->
        tracker.onDialogAction(action, type)
        // Every action is tracked first. Opening a link keeps the dialog and the screen. SUBMIT
        // opens the sick-note landing route and then, like any other action, dismisses the dialog
        // and leaves.
        if (action == CancellationAction.LINK_OPENED) return@create
        if (action == CancellationAction.SUBMIT) {
            router.navigateToScreen(fragment.requireActivity(), AppRoute.EsicknoteLandingRoute)
        }
        (fragment.childFragmentManager.findFragmentByTag(tag) as? CancellationDialogFragment)?.dismiss()
        val navController = fragment.findNavController()
        // popBackStack with inclusive false returns to the job detail screen and keeps it. When
        // that destination is not on the back stack, the call returns false and only the current
        // screen is popped.
        if (!navController.popBackStack(DetailViewIds.jobDetailFragment, false)) navController.popBackStack()
    }.show(fragment.childFragmentManager, tag)
}
