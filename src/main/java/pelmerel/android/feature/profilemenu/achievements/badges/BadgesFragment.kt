/*
 * Shows the user's loyalty badges in a three-column grid, driven by BadgesViewModel. Each resume
 * starts a fetch, and the task state toggles the progress bar. On success, the state is pushed
 * into the Epoxy controller. Badge clicks arrive through the controller's event subject and open a
 * detail dialog. A failed load opens a retry dialog, and confirming it fetches again.
 */
package pelmerel.android.feature.profilemenu.achievements.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.achievements.badges.item.BadgeItemEvent
import pelmerel.android.feature.profilemenu.achievements.badges.item.showBadgeDetailDialog
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.modal.ImageDialogFragment
import pelmerel.android.view.modal.RetryDialogFragment

@AndroidEntryPoint
class BadgesFragment : BadgesFragmentBase<BadgesController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener, ImageDialogFragment.ImageDialogListener,
    RetryDialogFragment.RetryDialogListener {

    @Inject lateinit var router: Navigator

    private var binding: ProgressRecyclerBinding? = null

    private val viewModel: BadgesViewModel by fragmentViewModel()

    override fun createController(): BadgesController {
        return BadgesController(requireContext())
    }

    private fun observeEvents() {
        // Reads the subject that is shared with every badge model built by the controller.
        listener.eventSubject
            .subscribe { event ->
                when (event) {
                    is BadgeItemEvent.BadgeItemClicked -> {
                        val imageDialog = showBadgeDetailDialog(
                            item = event.badgeSelected,
                            listener = this
                        )
                        showDialog(imageDialog)
                    }
                }
            }
            .also { disposable -> disposable.disposeOnDestroyView() }
    }

    private fun showRetryDialog() {
        ErrorRetryDialogFragment.create(
            dialogId = RETRY_DIALOG_ID,
            messageRes = ProfileMenuStrings.retryDialogMessage
        ).apply {
            // Making this fragment the target lets the dialog call back into onConfirm with
            // RETRY_DIALOG_ID.
            setTargetFragment(this@BadgesFragment, 0)
            this@BadgesFragment.showDialog(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressRecyclerBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Drops the view references once the views are gone. requireBinding throws from here until
        // the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the badges when the user returns to the page, not
        // only on first creation.
        viewModel.fetchLoyaltyBadges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        observeEvents()
    }

    /**
     * Rendering comes from the onEach subscription, so Mavericks' invalidate does nothing.
     */
    override fun invalidate() = Unit

    override fun onRetry() { /* NOP */ }

    override fun onClose() { /* NOP */ }

    /**
     * Only the retry dialog's id triggers a refetch; any other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            RETRY_DIALOG_ID -> {
                viewModel.fetchLoyaltyBadges()
            }
        }
    }

    private fun requireBinding() = binding!!

    private fun hideLoading() {
        requireBinding().progressBar.hide()
    }

    private fun showLoading() {
        requireBinding().progressBar.show()
    }

    private fun observeState() {
        withState(viewModel) { state ->
            requireBinding().recyclerView.layoutManager = GridLayoutManager(context, 3)
            listener.setData(state)
        }
    }

    private fun observeViewModel() {
        // Runs on each change of the task. Uninitialized falls to else and leaves the view
        // unchanged.
        viewModel.onEach(BadgesViewState::badgesInformationTask) {
            when (it) {
                is Success -> {
                    hideLoading()
                    observeState()
                }
                is Fail -> {
                    hideLoading()
                    showRetryDialog()
                }
                is Loading -> {
                    showLoading()
                }
                else -> Unit
            }
        }
    }

    companion object {

        private const val RETRY_DIALOG_ID = "retry_fetch_data"
    }
}
