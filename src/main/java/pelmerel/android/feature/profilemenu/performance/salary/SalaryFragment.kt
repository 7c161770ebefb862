/*
 * Shows a salary screen inside a loading layout, driven by two async fields of a view model shared
 * at activity scope. Each resume requests user data, and a successful status request then triggers
 * the pay slip fetch. When the pay slip data arrives, the screen shows either an empty view
 * linking to offers or the state passed to the epoxy controller. A failure in either step hides
 * the progress bar and opens a retry dialog: confirming restarts from user data, and cancelling
 * navigates up.
 */
package pelmerel.android.feature.profilemenu.performance.salary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.databinding.ProfileLoadingBinding
import pelmerel.android.feature.profilemenu.performance.controllers.SalaryController
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class SalaryFragment : SalaryFragmentBase<SalaryController>(),
  ErrorRetryDialogFragment.ErrorRetryDialogListener,
  SalaryController.ClickUrlListener {
  @Inject
  lateinit var router: Navigator
  /**
   * Set only between onCreateView and onDestroyView, so requireBinding throws outside that window.
   */
  private var binding: ProfileLoadingBinding? = null
  private val requireBinding: ProfileLoadingBinding
    get() = binding!!

  /**
   * Scoped to the activity rather than this fragment, so its state outlives this fragment's view.
   */
  private val viewModel: SalaryViewModel by activityViewModel()

  private fun setupEmptyView() {
    requireBinding.contentLayout.show()
    requireBinding.retryButton.setOnClickListener(::onEmptyViewClicked)
  }

  private fun onEmptyViewClicked(clickView: View) {
    // Records a screen view before leaving for the offers route.
    viewModel.trackScreenView()
    router.navigateToScreen(requireActivity(), AppRoute.OffersRoute)
  }

  private fun showRetryDialog() {
    val data = ErrorRetryDialogFragment.create(
        dialogId = RETRY_GET_DATA_DIALOG,
        messageRes = R.string.salary_fetch_error,
    )

    // The target fragment lets the dialog call back into this fragment's onConfirm and onCancel.
    data.setTargetFragment(this, 0)
    showDialog(data)
  }

  override fun onUrlClick(url: String) {
    val title = getString(R.string.performance_salary_tab_title)

    router.navigateToScreen(
        requireActivity(),
        AppRoute.GeneralWebView(title, url),
    )
  }

  override fun createController(): SalaryController =
    SalaryController(requireContext(), this)
  override fun onCancel(dialogId: String) {
    // Cancelling the retry leaves the screen instead of staying on one without data.
    findNavController().navigateUp()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = ProfileLoadingBinding.inflate(inflater)
    return requireBinding.root
  }

  override fun onDestroyView() {
    // Cleared before super so no reference to the destroyed view is kept.
    binding = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to the screen restarts the whole load chain.
    viewModel.getUserData()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Second stage of the chain; any state other than Success, Fail or Loading is ignored.
    viewModel.onEach(SalaryViewState::paySlipInfoTask) {
      when (it) {
        is Success -> {
          hideProgressBar()
          observeSalaryState()
        }
        is Fail -> {
          hideProgressBar()
          showRetryDialog()
        }
        is Loading -> requireBinding.progressBar.show()
        else -> Unit
      }
    }
    // First stage: success starts the pay slip fetch handled above, and the progress bar stays
    // shown between the two stages.
    viewModel.onEach(SalaryViewState::statusRequest) {
      when (it) {
        is Success ->
          viewModel.fetchPaySlipInfo()
        is Fail -> {
          hideProgressBar()
          showRetryDialog()
        }
        is Loading -> requireBinding.progressBar.show()
        else -> Unit
      }
    }
  }

  override fun onConfirm(dialogId: String) {
    // Only the retry dialog's id restarts loading, from the first stage.
    if (dialogId == RETRY_GET_DATA_DIALOG) viewModel.getUserData()
  }

  private fun hideProgressBar() {
    requireBinding.progressBar.hide()
  }

  /**
   * The cast throws if epoxyController is not a SalaryController.
   */
  private fun observeSalaryState() {
    // Reads the state once, when the pay slip fetch succeeds, rather than subscribing to later
    // changes.
    withState(viewModel) { state ->
      if (state.noMonths) setupEmptyView()
      else (epoxyController as SalaryController).setData(state)
    }
  }

  companion object {
    private const val RETRY_GET_DATA_DIALOG = "retry_fetch_data"
  }
}
