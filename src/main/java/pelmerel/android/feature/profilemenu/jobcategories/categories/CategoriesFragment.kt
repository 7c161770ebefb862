/*
 * Shows one industry's job categories and lets the user toggle preferences or read a category
 * description. Once the view exists, every view model state is rendered through the listener, and
 * the listener's events go to handleEvent. The industry is fetched on each resume, and again when
 * the user confirms the retry dialog shown after a failed fetch.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProgressRecyclerToolbarBinding
import pelmerel.android.lib.dialogs.info.InfoDialogFragment
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog

@AndroidEntryPoint
internal class CategoriesFragment: BaseCategoriesFragment<CategoriesController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {
    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: ProgressRecyclerToolbarBinding? = null
    private val viewModel: CategoriesViewModel by fragmentViewModel()
    // The shared view model lives in the view model store of the home navigation graph
    private val sharedViewModel: HomeNavViewModel by createViewModelLazy(HomeNavViewModel::class, {
        findNavController().getViewModelStoreOwner(NavigationIds.navigationRootId).viewModelStore
    })

    override fun createController() = CategoriesController()

    private val binding: ProgressRecyclerToolbarBinding
        get() = _binding!!

    /**
     * An info tap shows the dialog and records analytics. A toggle passes the category id and
     * requested state to the view model, which refetches the industry afterwards.
     */
    private fun handleEvent(event: CategoriesEvent) {
        when (event) {
            is CategoriesEvent.CategoryInfoClicked -> {
                showCategoryInfoDialog(event.category.name, event.category.description)
                viewModel.onCategoryInfoClicked()
            }
            is CategoriesEvent.ToggleCategory -> viewModel.updatePreference(event.category.id, event.newPreferred)
        }
    }

    private fun setupToolbar() {
        // This static title stays until the industry loads and its name replaces it.
        binding.toolbar.setTitle(ProfileMenuStrings.job_categories_title)
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun showCategoryInfoDialog(name: String, desc: String) {
        val dialog = InfoDialogFragment.newInstance(name, desc)
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    private fun showRetryDialog() {
        // The dialog id must match the string checked in onConfirm, otherwise confirming does
        // nothing.
        val dialog = ErrorRetryDialogFragment.create(dialogId = "retry_fetch_industry_dialog")
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProgressRecyclerToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the view be released while the fragment instance stays
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the view model ignores the call while a fetch is still
        // loading.
        viewModel.loadIndustry()
    }

    override val trackingEvent: ViewEvent
        get() = ProfileScreen.JobcategoriesSubcategoriesScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.hideBottomNav()
        setupToolbar()

        // The spinner shows only when nothing has loaded yet, so refetches after a toggle keep the
        // list visible without it. A failure opens the retry dialog, otherwise a loaded industry's
        // name becomes the title.
        viewModel.onEach { state ->
            progressBar.visibility =
                if (state.industryRequest is Loading && state.industry == null) View.VISIBLE else View.GONE
            listener.setData(state)
            if (state.industryRequest is Fail) {
                showRetryDialog()
            } else if (state.industry != null) {
                binding.toolbar.title = state.industry.name
            }
        }
        // Toggles and info taps go to handleEvent, and the subscription is disposed with the view.
        listener.eventSubject.subscribe { event -> handleEvent(event) }.disposeOnDestroyView()
    }

    /**
     * Only the industry retry dialog is handled here, and confirming it starts a new fetch.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retry_fetch_industry_dialog" -> viewModel.loadIndustry()
        }
    }

    companion object
}
