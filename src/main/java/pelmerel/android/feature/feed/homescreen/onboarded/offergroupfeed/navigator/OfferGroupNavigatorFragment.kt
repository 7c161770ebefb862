/*
 * Transient screen that shows a placeholder list while its view model loads offer groups, then
 * removes itself and opens either the job pool detail or the job pool feed. onViewCreated hides
 * the bottom navigation, builds the static list and subscribes to view model state, so all routing
 * is driven by state emissions. A failed load opens a retry dialog, where confirming reloads and
 * cancelling navigates up. The view binding exists only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedListBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.OfferSection

@AndroidEntryPoint
class OfferGroupNavigatorFragment : OfferGroupNavigatorBaseFragment<OfferGroupNavigatorController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    private var binding: FeedListBinding? = null
    /**
     * Throws if read while no view exists, since binding is null before onCreateView and after
     * onDestroyView.
     */
    private val requireBinding: FeedListBinding
        get() = binding!!
    private val viewModel: OfferGroupNavigatorViewModel by fragmentViewModel()

    // Scoped to the view model store of the navigation graph's back stack entry
    private val navigationViewModel: HomeNavViewModel by createViewModelLazy(
        HomeNavViewModel::class,
        { findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore },
        factoryProducer = null
    )

    @Inject
    lateinit var router: Navigator

    /**
     * Parsed through OfferGroupNavigatorFragmentArgs.fromBundle, so a missing groupId becomes the
     * literal string "groupId".
     */
    val navArgs: OfferGroupNavigatorFragmentArgs by navArgs()

    companion object

    private fun showRetryDialog(tag: String) {
        // The tag comes back as dialogId in onConfirm, onCancel and onDismiss, and the target
        // fragment is where the dialog reports those callbacks.
        ErrorRetryDialogFragment.create(
            dialogId = tag,
            messageRes = R.string.retryDialogTitle
        ).apply { setTargetFragment(this@OfferGroupNavigatorFragment, 0) }
            .let { showDialog(it) }
    }

    override fun onCancel(dialogId: String) {
        super.onCancel(dialogId)
        // Cancelling the retry leaves this screen instead of staying on a list that never
        // resolves.
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FeedListBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.hideBottomNav()
        epoxyController.requestModelBuild()
        subscribeToState()
    }

    override fun onConfirm(dialogId: String) {
        // Only the fetch retry dialog triggers a reload; other dialog ids are ignored.
        if (dialogId == "retry_fetch_data") {
            viewModel.loadOfferGroups()
        }
    }

    override fun onDismiss(dialogId: String) {
        super.onDismiss(dialogId)
    }

    private fun subscribeToState() {
        viewModel.subscribe { state ->
            when (state.offerGroupsRequest) {
                is Success -> {
                    // Navigation happens only after a successful load, and only for DETAIL or
                    // FEED; NONE does nothing.
                    when (state.nextScreen) {
                        NavigationTarget.DETAIL -> {
                            // This screen is popped before routing so that going back from the
                            // destination skips the placeholder.
                            findNavController().popBackStack()
                            router.navigateTo(
                                activity = requireActivity(),
                                uriScreen = AppRoute.JobPoolDetail(
                                    groupId = state.groupId
                                )
                            )
                        }
                        NavigationTarget.FEED -> {
                            findNavController().popBackStack()
                            // The feed is always opened in the MANDATORY_POOL section, whatever
                            // section the state holds.
                            router.navigateTo(
                                activity = requireActivity(),
                                uriScreen = AppRoute.JobPoolFeed(
                                    groupId = state.groupId,
                                    groupName = state.groupName,
                                    section = OfferSection.MANDATORY_POOL
                                )
                            )
                        }
                        else -> {}
                    }
                }
                is Fail -> {
                    // Only a failed load opens the retry dialog; Uninitialized and Loading states
                    // do nothing.
                    showRetryDialog("retry_fetch_data")
                }
                else -> Unit
            }
        }
    }
    override fun createController(): OfferGroupNavigatorController {
        return OfferGroupNavigatorController(requireContext())
    }
}
