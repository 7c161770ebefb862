/*
 * Shows a toolbar and a progress bar while the view model fetches a training URL for the job
 * category key from the navigation arguments, then replaces this screen with a web view for that
 * URL. The fragment reacts to trainingUrlRequest in its subscription: Loading shows the progress
 * bar, Success reads trainingUrl from state and navigates, and Fail shows a retry dialog that
 * cannot be cancelled. Confirming the dialog repeats the load with the same key, and cancelling it
 * pops the back stack. The graph-scoped HomeNavViewModel is used only to hide the bottom
 * navigation.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.NavigationOptions
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuToolbarBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
class TrainingsEntryPointFragment : TrainingsEntryPointFragmentBase(), MavericksView, ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var router: Navigator

    // Scoped to the navigation graph so it is shared with the other screens of the graph
    private val uiViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        {
            val navGraphId = NavigationIds.navigationRootId
            findNavController().getViewModelStoreOwner(navGraphId).viewModelStore
        }
    )

    private val viewModel: TrainingEntryPointViewModel by fragmentViewModel()

    private val args: TrainingsEntryPointFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access assumes the
     * view is still alive.
     */
    private var binding: ProfileMenuToolbarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileMenuToolbarBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding on to a destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiViewModel.hideBottomNav()
        // The subscription is set up before the load starts, so the Loading, Success and Fail
        // changes that the load causes reach the handler.
        subscribeToViewModel()
        viewModel.loadTrainingUrl(args.jobCategoryKey)
        setupToolbar()
    }

    private fun openTrainingUrl(url: String) {
        // If there is no current destination, nothing happens and the fragment stays on screen.
        val currentEntry = findNavController().currentDestination?.id
        currentEntry?.let {

            // Popping up to this destination inclusively removes it from the back stack, so going
            // back from the web view skips this loading screen.
            router.navigateToScreen(
                requireActivity(),
                AppRoute.PelmerelWebView(
                    title = getString(R.string.trainings_title),
                    url = url
                ),
                NavigationOptions(
                    popUpTo = it,
                    popUpToInclusive = true
                )
            )
        }
    }

    private fun setupToolbar() {
        binding!!.toolbar.setTitle(R.string.trainings_title)
        binding!!.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(v: View) {
        findNavController().navigateUp()
    }

    /**
     * message is a string resource id, such as R.string.trainings_loading_error.
     */
    private fun showRetryDialog(message: Int) {
        val dialog = ErrorRetryDialogFragment.create(
            cancelable = false,
            messageRes = message,
        )
        // The target fragment is how the dialog calls back into onConfirm and onCancel on this
        // fragment.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    override fun onConfirm(dialogId: String) {
        viewModel.loadTrainingUrl(args.jobCategoryKey)
    }

    override fun onCancel(dialogId: String) {
        super.onCancel(dialogId)
        // Cancelling the retry leaves the screen, because there is no URL to show.
        findNavController().popBackStack()
    }

    // Rendering is driven by the view model subscription
    override fun invalidate() {}

    private fun subscribeToViewModel() {
        viewModel.onEach(TrainingsEntryPointViewState::trainingUrlRequest) {
            when (it) {
                is Loading -> {
                    binding!!.progressBar.show()
                }

                is Success -> {
                    // The URL is read from state rather than from the Async value, and a null
                    // trainingUrl is passed on as an empty string.
                    withState(viewModel) { state ->
                        openTrainingUrl(state.trainingUrl.orEmpty())
                    }
                }

                is Fail -> showRetryDialog(R.string.trainings_loading_error)

                else -> Unit
            }
        }
    }
}
