/*
 * Shows why a user's account is inactive, or sends the user onward when it is not, by rendering
 * the view model's state. Each resume triggers fetchStatus. invalidate then reacts to statusAsync
 * for the fetch and to statusStateAsync for the mapped action. It shows progress, a retry dialog,
 * or blocked, deactivated or rejected copy, or it hands navigation to the status mapper and
 * finishes. The retry dialog reports back through onConfirm and onCancel by its dialog id, and the
 * action button opens a contact-support dialog that starts an email.
 */
package pelmerel.android.feature.registration.inactive

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.androidcommon.util.IntentHelper
import pelmerel.android.androidcommon.util.isActive
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.registration.RegistrationStrings
import pelmerel.android.feature.registration.databinding.RegistrationProgressBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.EmployeeStatusType

@AndroidEntryPoint
class InactivatedStatusFragment : InActivatedStatusBaseFragment(), MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    private var binding: RegistrationProgressBinding? = null

    private val viewModel: InActivatedStatusViewModel by fragmentViewModel()

    @Inject lateinit var statusMap: StatusResultMapper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationProgressBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared with the view; the binding!! calls below rely on running only between
        // onCreateView and onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume lets the screen pick up a status change made while the user
        // was away.
        viewModel.fetchStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Note the argument order: description first, then title, which every caller below follows.
     */
    private fun setTitleAndDescription(descriptionResId: Int, titleResId: Int) {
        binding!!.subtitleText.text = getString(descriptionResId)
        binding!!.titleText.text = getString(titleResId)
    }

    private fun bindClickListeners() {
        binding!!.actionButton.setOnClickListener { showContactSupportDialog() }
    }

    private fun showContactSupportDialog() {
        val activity = requireActivity()
        if (activity.isActive()) {
            MaterialAlertDialogBuilder(activity)
                .setTitle(RegistrationStrings.contactSupportTitle)
                .setMessage(RegistrationStrings.contactSupportMessage)
                .setPositiveButton(RegistrationStrings.contactSupportConfirm) { dialog, _ -> sendEmailToSupport(activity, dialog) }
                .setNegativeButton(RegistrationStrings.contactSupportCancel, null)
                .setCancelable(true)
                .show()
        }
    }

    private fun sendEmailToSupport(activity: FragmentActivity, dialog: DialogInterface) {
        Timber.d("### on send email to support clicked.")
        IntentHelper.sendEmail(activity)
    }

    private fun showRetryDialog() {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = "retry_fetch_status",
            messageRes = RegistrationStrings.retryFetchStatusMessage
        )
        // Makes this fragment the dialog's target so its confirm and cancel results reach
        // onConfirm and onCancel below.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun showStatusForType(statusType: EmployeeStatusType) {
        when (statusType) {
            EmployeeStatusType.BLOCKED -> setTitleAndDescription(RegistrationStrings.blockedDescription, RegistrationStrings.blockedTitle)
            EmployeeStatusType.DEACTIVATED -> setTitleAndDescription(RegistrationStrings.deactivatedDescription, RegistrationStrings.deactivatedTitle)
            EmployeeStatusType.REJECTED -> setTitleAndDescription(RegistrationStrings.rejectedDescription, RegistrationStrings.rejectedTitle)
            else -> {
                // Any status other than the three inactive ones has no copy here, so the user is
                // offered a retry instead.
                Timber.w("Case not handled: $statusType")
                showRetryDialog()
            }
        }
    }

    private fun showProgress() {
        binding!!.progressBar.show()
    }

    private fun hideProgress() {
        binding!!.progressBar.hide()
    }

    override fun onConfirm(dialogId: String) {
        // The id must match the one passed to create in showRetryDialog; results from other
        // dialogs are ignored.
        if (dialogId == "retry_fetch_status") {
            viewModel.fetchStatus()
        }
    }

    override fun onCancel(dialogId: String) {
        // Declining to retry leaves nothing to show, so the hosting activity is closed.
        if (dialogId == "retry_fetch_status") {
            requireActivity().finish()
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            when (state.statusAsync) {
                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }
                is Loading -> showProgress()
                else -> { }
            }
            // Checked independently of statusAsync: the fetch and the mapping are separate async
            // steps, and either can be loading or failed.
            when (state.statusStateAsync) {
                is Success -> {
                    hideProgress()
                    when (state.statusScreenState) {
                        InactiveStatus.IN_ACTIVE -> {
                            // Example: a fetched BLOCKED status mapped to
                            // StartInactivatedStatusScreen lands here, so the blocked title and
                            // description are shown and the support button is enabled.
                            state.employeeStatusType?.let { showStatusForType(it) }
                            binding!!.actionButton.isEnabled = true
                        }
                        InactiveStatus.NOT_IN_ACTIVE -> {
                            state.statusState?.let {
                                // The mapper receives the action and the activity to move on; this
                                // screen then finishes, so going back does not return to it.
                                statusMap.navigateToStatus(it, requireActivity())
                                requireActivity().finish()
                            }
                        }
                        else -> { }
                    }
                }
                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }
                is Loading -> showProgress()
                else -> { }
            }
        }
    }
}
