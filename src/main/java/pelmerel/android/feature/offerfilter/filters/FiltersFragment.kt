/*
 * Hosts the job filter screen: a FiltersController renders the list from FiltersViewModel state in
 * invalidate, and toolbar clicks, button clicks and controller events (through
 * ControllerEventListener) call into the view model. Each async request in the state is watched in
 * subscribeToViewModel: Loading puts a spinner on clearButton, and Success or Fail removes it. A
 * failed fetch, apply or reset opens a retry dialog, and onConfirm sends its id back to the
 * matching view-model call. The view binding exists only between onCreateView and onDestroyView,
 * so every UI helper must run inside that window.
 */
package pelmerel.android.feature.offerfilter.filters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersApplyClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersCloseClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersResetClickEvent
import pelmerel.android.analytics.event.funnel.jobfilters.JobFiltersScreen
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEvent
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEventType
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.offerfilter.R
import pelmerel.android.feature.offerfilter.databinding.FragmentOfferFilterBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.view.custom.progressbutton.hideProgress
import pelmerel.android.view.custom.progressbutton.showProgress
import pelmerel.android.view.custom.snackbar.showSnackbar

@AndroidEntryPoint
internal class FiltersFragment :
    Hilt_FiltersFragment<FiltersController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment does not hold views after
     * they are destroyed; requireBinding throws if called outside that span.
     */
    private var binding: FragmentOfferFilterBinding? = null
    /**
     * Holds at most one save-search sheet; showSaveSearchDialog dismisses the current one before
     * showing a new one.
     */
    private var saveSearchSheet: SaveSearchDialogFragment? = null

    @Inject
    lateinit var router: Navigator

    internal val viewModel: FiltersViewModel by fragmentViewModel()

    /**
     * jobFeedType from these nav args is used both for the location picker navigation and when
     * saving a search.
     */
    val args: FiltersFragmentArgs by navArgs()

    private fun requireBinding(): FragmentOfferFilterBinding = binding!!

    /**
     * Lazy, so the same listener instance is reused each time createController runs.
     */
    private val controllerListener by lazy { ControllerEventListener(this) }

    override fun createController() = FiltersController(controllerListener, requireContext(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferFilterBinding.inflate(inflater)
        return requireBinding().root
    }

    /**
     * The binding is cleared before super so no helper can reach views that are being torn down.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, not only on first show, so the flag and the saved-search availability
     * are queried again after returning from another screen.
     */
    override fun onResume() {
        super.onResume()

        viewModel.observeFirebaseFlag()
        viewModel.isSavedSearchEnabled()
    }

    /**
     * Subscriptions come last: their handlers call requireBinding and the toolbar menu, which must
     * already be set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        bindClickListeners()
        subscribeToViewModel()
    }

    /**
     * dialogId is the string passed to showRetryDialog, so each retry repeats the call that
     * failed; an unknown id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            retryResetFiltersDialogId -> viewModel.resetJobFilters()
            retryFetchAllFiltersDialogId -> viewModel.refreshFilterState()
            retryApplyFiltersDialogId -> viewModel.applyFilters()
            retryFetchActiveFiltersDialogId -> viewModel.applyStoredFilters()
        }
    }

    /**
     * Called by Mavericks on state changes; the whole state is handed to the controller, which
     * rebuilds the list from it.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        (controller as FiltersController).setData(state)
        requireBinding().apply {
            applyButton.isEnabled = state.shouldShowNoOffers()
            clearButton.isEnabled = state.hasActiveFilters()
            recyclerView.show()
        }
    }

    override val trackingEvent: ViewEvent = JobFiltersScreen.JobFiltersMainScreen

    private fun setupToolbar() {
        requireBinding().toolbar.apply {
            // onToolbarItemClicked returns true for every item, so every menu click counts as
            // handled.
            setOnMenuItemClickListener { onToolbarItemClicked(it) }
            navigationIcon = null
        }
    }

    private fun bindClickListeners() {
        requireBinding().apply {
            applyButton.setOnClickListener(::onResetClicked)
            clearButton.setOnClickListener(::onApplyClicked)
            saveSearchButton.setOnClickListener(::onSaveButtonClicked)
        }
    }

    private fun onResetClicked(view: View) {
        trackingManager.track(JobFiltersResetClickEvent(JobFiltersScreen.JobFiltersMainScreen))
        viewModel.resetJobFilters()
    }

    private fun onApplyClicked(view: View) {
        trackingManager.track(JobFiltersApplyClickEvent(JobFiltersScreen.JobFiltersMainScreen))
        viewModel.applyFilters()
    }

    private fun onSaveButtonClicked(view: View) {
        withState(viewModel) { state ->
            if (state.shouldShowNoOffers()) {
                showSaveSearchDialog()
            }
        }
    }

    private fun onToolbarItemClicked(item: MenuItem): Boolean {
        val id = item.itemId
        when {
            id == R.id.action_close -> {
                trackingManager.track(JobFiltersCloseClickEvent(JobFiltersScreen.JobFiltersMainScreen))
                findNavController().popBackStack()
            }

            id == R.id.action_notification_center -> {
                router.navigateToScreen(requireActivity(), AppRoute.NotificationCenterRoute)
            }
        }
        return true
    }

    /**
     * The save button and the notification-center menu item are shown or hidden together from the
     * same flag.
     */
    private fun setSaveSearchVisible(isSavedSearchEnabled: Boolean) {
        val saveSearchButton = requireBinding().saveSearchButton
        saveSearchButton.setVisibility(isSavedSearchEnabled)
        requireBinding().toolbar.menu.findItem(R.id.action_notification_center).isVisible = isSavedSearchEnabled
    }

    /**
     * Ends the progress started by showApplyProgress and restores clearButton's enabled state from
     * hasActiveFilters.
     */
    private fun updateApplyButton() = withState(viewModel) { state ->
        val applyButton = requireBinding().clearButton
        applyButton.hideProgress()
        applyButton.isEnabled = state.hasActiveFilters()
    }

    /**
     * Disables the button while a request is in flight so it cannot be pressed again until
     * updateApplyButton runs.
     */
    private fun showApplyProgress() {
        val applyButton = requireBinding().clearButton
        applyButton.showProgress {
            progressColor = Color.WHITE
            progressType = 2
        }
        applyButton.isEnabled = false
    }

    /**
     * The method string becomes the dialog id that onConfirm later switches on.
     */
    private fun showRetryDialog(method: String) {
        val dialog = ErrorRetryDialogFragment.create(
            dialogId = method,
            messageRes = R.string.filters_retry_error
        )
        // The target is this fragment, which implements ErrorRetryDialogListener, so the dialog
        // can call back into onConfirm.
        dialog.setTargetFragment(this, 0)
        showDialog(dialog)
    }

    /**
     * Any sheet still held is dismissed first, so two save-search sheets are never stacked.
     */
    protected fun showSaveSearchDialog() {
        if (saveSearchSheet != null) {
            saveSearchSheet?.dismiss()
            saveSearchSheet = null
        }
        saveSearchSheet = SaveSearchDialogFragment(::onSaveSearchClicked, trackingManager)
        saveSearchSheet?.show(childFragmentManager, "SaveSearchBottomSheetDialog")
    }

    /**
     * Called by the sheet with the chosen name and push setting; the fragment adds jobFeedType
     * before passing them on.
     */
    private fun onSaveSearchClicked(savedSearchName: String, pushNotificationsEnabled: Boolean) {
        viewModel.saveSearchSetting(savedSearchName, args.jobFeedType, pushNotificationsEnabled)
    }

    /**
     * Icon and enabled state always change together, so a disabled button never shows the enabled
     * icon.
     */
    private fun updateSaveButtonState() = withState(viewModel) { state ->
        val saveButton = requireBinding().saveSearchButton

        if (state.shouldShowNoOffers()) {
            saveButton.setImageResource(R.drawable.ic_save_search_enabled)
            saveButton.isEnabled = true
        } else {
            saveButton.setImageResource(R.drawable.ic_save_search_disabled)
            saveButton.isEnabled = false
        }
    }

    /**
     * For example, null shows the generic label, 0 shows the no-offers text, and 5 shows the
     * plural string formatted with 5; if the fragment has no context, the text is set to null.
     */
    private fun observeFilterCount() = withState(viewModel) { state ->
        val offers = state.numberOfActiveOffers
        val applyBtn = requireBinding().clearButton
        when {
            offers == null -> applyBtn.setText(R.string.filters_show_offers)
            offers == 0 -> applyBtn.setText(R.string.filters_no_offers)
            else -> {
                val text = context?.resources?.getQuantityString(R.plurals.filters_offers_count, offers, offers)
                applyBtn.text = text
            }
        }
    }

    /**
     * Each onEach handler runs whenever its chosen state property changes. Each property belongs
     * to one request, so their Loading and completion branches share the same clearButton
     * progress.
     */
    private fun subscribeToViewModel() {
        viewModel.onEach(FiltersViewState::isSavedSearchEnabled) {
            updateApplyButton()
            updateSaveButtonState()
            setSaveSearchVisible(it)
        }

        // On success the buttons and count are refreshed, resetFilters is called on the view
        // model, and then a snackbar and an analytics event follow.
        viewModel.onEach(FiltersViewState::saveSearchRequestsAsync) {
            when (it) {
                is Success<*> -> {
                    updateApplyButton()
                    updateSaveButtonState()
                    observeFilterCount()
                    viewModel.resetFilters()
                    // Shown for 3000 ms. Its action opens the notification center.
                    // The activity is taken now: the snackbar outlives this screen once the user goes back.
                    val activity = requireActivity()
                    requireBinding().root.showSnackbar(
                        layoutInflater,
                        duration = 3000,
                        message = R.string.filters_search_saved,
                        icon = R.drawable.ic_search_saved,
                        buttonAction = {
                            router.navigateToScreen(activity, AppRoute.NotificationCenterRoute)
                        }
                    )
                    trackingManager.track(
                        NotificationCenterEvent(
                            eventType = NotificationCenterEventType.JOB_FILTER_SAVED,
                            screen = HomepageScreen.HomepageRootScreen
                        )
                    )
                }

                is Fail<*> -> {
                    updateApplyButton()
                    observeFilterCount()
                }

                is Loading<*> -> showApplyProgress()
                is Uninitialized -> {
                    /* Do nothing */
                }
            }
        }

        // A failed fetch of all filters offers a retry that calls refreshFilterState.
        viewModel.onEach(FiltersViewState::allFiltersAsync) {
            when (it) {
                is Success<*> -> {
                    updateApplyButton()
                    observeFilterCount()
                    updateSaveButtonState()
                }

                is Fail<*> -> {
                    updateApplyButton()
                    showRetryDialog(retryFetchAllFiltersDialogId)
                }

                is Loading<*> -> showApplyProgress()
                is Uninitialized -> {
                    /* Do nothing */
                }
            }
        }

        // A failed load of active filters offers a retry that calls applyStoredFilters.
        viewModel.onEach(FiltersViewState::activeFiltersAsync) {
            when (it) {
                is Success<*> -> {
                    updateApplyButton()
                    observeFilterCount()
                    updateSaveButtonState()
                }

                is Fail<*> -> {
                    updateApplyButton()
                    showRetryDialog(retryFetchActiveFiltersDialogId)
                }

                is Loading<*> -> showApplyProgress()
                is Uninitialized -> {
                    /* Do nothing */
                }
            }
        }

        // A successful apply closes the screen by popping it off the back stack.
        viewModel.onEach(FiltersViewState::applyFiltersAsync) {
            when (it) {
                is Success<*> -> {
                    updateApplyButton()
                    findNavController().popBackStack()
                }

                is Fail<*> -> {
                    updateApplyButton()
                    showRetryDialog(retryApplyFiltersDialogId)
                }

                is Loading<*> -> showApplyProgress()
                is Uninitialized -> {
                    /* Do nothing */
                }
            }
        }

        // On success only the button is updated; the new state reaches the list through
        // invalidate.
        viewModel.onEach(FiltersViewState::resetFiltersAsync) {
            when (it) {
                is Success<*> -> updateApplyButton()
                is Fail<*> -> {
                    updateApplyButton()
                    showRetryDialog(retryResetFiltersDialogId)
                }

                is Loading<*> -> showApplyProgress()
                is Uninitialized -> {
                    /* Do nothing */
                }
            }
        }
    }

    /**
     * These ids link showRetryDialog to onConfirm, so the two must use the same constants.
     */
    companion object {
        private const val retryResetFiltersDialogId = "retryResetFilters"
        private const val retryApplyFiltersDialogId = "retryApplyFilters"
        private const val retryFetchAllFiltersDialogId = "retryFetchAllFilters"
        private const val retryFetchActiveFiltersDialogId = "retryFetchActiveFilters"
    }
}
