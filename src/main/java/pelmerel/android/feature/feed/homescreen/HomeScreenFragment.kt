/*
 * Hosts the home screen and picks which child fragment fills its container once the user status
 * request finishes. observeStatus watches statusRequest: Loading shows the progress bar, and
 * Success hides it and commits the child chosen from the current state. Fail hides it and opens a
 * retry dialog, whose confirm calls fetchUserStatus again. The bottom navigation is shown each
 * time the view is created.
 */
package pelmerel.android.feature.feed.homescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedContainerBinding
import pelmerel.android.feature.feed.homescreen.onboarded.feed.OnboardedHomeScreenFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.AttendanceRequiredFragment
import pelmerel.android.feature.feed.homescreen.onboarded.feed.feedblocked.SuspensionFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding.SampleJobsOnboardingHomeScreenFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class HomeScreenFragment : HomeScreenFragmentBase(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * This is non-null only between onCreateView and onDestroyView, and requireBinding throws
     * outside that window.
     */
    private var binding: FeedContainerBinding? = null

    /**
     * Scoped to the root navigation graph, so every fragment that requests it with this graph id
     * shares one instance.
     */
    private val navViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    private val viewModel: HomeScreenViewModel by fragmentViewModel()

    private fun showRetryDialogFragment() {
        val retryDialogFragment = ErrorRetryDialogFragment.create(
            dialogId = RETRY_FETCH_DATA_DIALOG,
            messageRes = R.string.retryDialogMessage
        )

        // This fragment implements ErrorRetryDialogListener and is set as the target so the dialog
        // can reach onConfirm, where the same dialog id is checked.
        retryDialogFragment.setTargetFragment(this@HomeScreenFragment, 0)
        showDialog(retryDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedContainerBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.showBottomNav()
        observeStatus()
    }

    /**
     * Left empty because the UI reacts only to statusRequest changes in observeStatus, not to
     * every state change.
     */
    override fun invalidate() {}

    private fun requireBinding(): FeedContainerBinding =
        binding!!

    /**
     * The checks run in order, so a user who is not onboarded gets the sample-jobs screen even
     * when suspended. For example, onboarded, suspended and attendance-rate v3 off gives
     * AttendanceRequiredFragment with minimumRequiredRate. The function returns the commit()
     * result.
     */
    private fun commitStateFragment(): Int = withState(viewModel) { state ->
        val fragment = when {
            !state.onboarded -> {
                SampleJobsOnboardingHomeScreenFragment()
            }

            state.isTalentSuspended -> {
                if (state.isAttendanceRateV3Enabled) {
                    SuspensionFeedFragment.newInstance(state.suspensionEndDate)
                } else {
                    AttendanceRequiredFragment.newInstance(state.minimumRequiredRate)
                }
            }

            else -> {
                OnboardedHomeScreenFeedFragment()
            }
        }
        // replace removes whatever child was already in fragmentContainer, so a repeated Success
        // swaps the screen instead of stacking another one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    private fun observeStatus() {
        viewModel.selectSubscribe(HomeScreenViewState::statusRequest) { status ->
            when (status) {
                is Loading -> requireBinding().progressBar.show()
                is Success -> with(requireBinding()) {
                    progressBar.hide()
                    commitStateFragment()
                    // clearState is called only after the child fragment has been committed from
                    // the current state.
                    viewModel.clearState()
                }

                is Fail -> with(requireBinding()) {
                    progressBar.hide()
                    showRetryDialogFragment()
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val RETRY_FETCH_DATA_DIALOG = "retry_fetch_data"
    }

    /**
     * Only the retry dialog id is handled; any other id does nothing.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            RETRY_FETCH_DATA_DIALOG -> {
                viewModel.fetchUserStatus()
            }
        }
    }
}
