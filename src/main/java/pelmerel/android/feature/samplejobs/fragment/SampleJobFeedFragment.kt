/*
 * Runs a screen where the user picks an employment city and then browses sample job offers for
 * that city. Picker selections are sent to the view model. Separate onEach observers react to each
 * slice of its state: the city list fills the picker, a chosen city restyles the footer and starts
 * the offer fetch, offers go to the controller, and the empty-state value swaps the motion scene.
 * A failure opens a retry dialog whose id decides in onConfirm which fetch runs again. The picker
 * subscription is created with the view and disposed with it.
 */
package pelmerel.android.feature.samplejobs.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.event.funnel.signup.samplejobs.EmploymentCityClickEvent
import pelmerel.android.analytics.event.funnel.signup.samplejobs.JobOfferClickEvent
import pelmerel.android.analytics.event.funnel.signup.samplejobs.SampleJobsSignupClickEvent
import pelmerel.android.analytics.segment.events.SignupStarted
import pelmerel.android.analytics.segment.sections.SignupScreen
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.NavDestination
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.samplejobs.R
import pelmerel.android.feature.samplejobs.adapter.EmploymentCityAdapter
import pelmerel.android.feature.samplejobs.controller.SampleJobFeedController
import pelmerel.android.feature.samplejobs.databinding.FilterSampleJobsBinding
import pelmerel.android.feature.samplejobs.state.EmptyStateType
import pelmerel.android.feature.samplejobs.state.SampleJobEvent
import pelmerel.android.feature.samplejobs.state.SampleJobFeedViewState
import pelmerel.android.feature.samplejobs.viewmodel.SampleJobFeedViewModel
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.EmploymentCity

/**
 * Implements the retry dialog listener so that dialogs targeting this fragment can call onConfirm
 * with their dialog id.
 */
@AndroidEntryPoint
class SampleJobFeedFragment : SampleJobFeedHiltBase<SampleJobFeedController>(), ErrorRetryDialogFragment.ErrorRetryDialogListener {
    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var errorDisplayer: ErrorDisplayer

    override val trackingEvent: ViewEvent
        get() = SignUpScreen.SampleJobs

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FilterSampleJobsBinding? = null
    /**
     * Throws a NullPointerException if it is read outside the view's lifetime, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    private val viewModel: SampleJobFeedViewModel by fragmentViewModel()
    /**
     * Created once per fragment instance. Only OfferClicked events are handled: the click is
     * tracked, then the app navigates to the detail screen with the offer in the argument bundle.
     */
    private val controllerListener by lazy {
        object : SampleJobFeedController.EventCallback {
            override fun onEvent(event: SampleJobEvent) {
                if (event is SampleJobEvent.OfferClicked) {
                    trackingManager.track(JobOfferClickEvent(SignUpScreen.SampleJobs))
                    findNavController()
                        .navigate(R.id.action_sampleJobFeed_to_sampleJobDetail, SampleJobDetailFragmentArgs(event.offer).toBundle())
                }
            }
        }
    }

    /**
     * Holds the picker selection subscription so onDestroyView can stop it; a new one is made each
     * time the view is created.
     */
    private var citySubscription: Disposable? = null
    private var adapter: EmploymentCityAdapter? = null
    /**
     * Raw screen x (index 0) and y (index 1) of the last ACTION_DOWN on the footer; the picker
     * opens at this point.
     */
    private val lastTouchPosition = FloatArray(2)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FilterSampleJobsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Stops picker selections from reaching the view model once the view is gone.
        citySubscription?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        subscribeToViewModel()
        setUpViews(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews(view: View) {
        binding.pickerView.setTitle(R.string.sample_jobs_select_city)
        adapter = EmploymentCityAdapter()
        // The adapter is kept in a field so the city-list observer can submit new lists to it.
        binding.pickerView.listAdapter = adapter!!
        binding.footerLayout.setOnClickListener { onPickerClick() }
        // The touch handler returns false, so the click listener still runs, and it runs after the
        // position has been recorded.
        binding.footerLayout.setOnTouchListener { _, event -> onPickerTouch(event) }

        // The root view must be focusable and focused to receive key events, so the back key can
        // close an open picker.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event -> onBackKey(keyCode, event) }
    }

    /**
     * Uses the city dialog id, so confirming a retry after either a city-list or an offer failure
     * calls fetchCities.
     */
    private fun showError(throwable: Throwable) {
        showRetryDialog(errorDisplayer.getErrorMessageRes(throwable))
        binding.hideProgress()
    }

    private fun setUpListeners() {
        with(binding) {
            citySubscription = subscribeToCitySelection()
            actionButton.setOnClickListener { onNextClick() }
        }
    }

    private fun onPickerClick() {
        // Taps do nothing until cities have loaded into the picker.
        if (binding.pickerView.hasItems()) {
            trackingManager.track(EmploymentCityClickEvent(SignUpScreen.SampleJobs))
            binding.pickerView.show(lastTouchPosition[0].toInt(), lastTouchPosition[1].toInt())
        }
    }

    private fun onPickerTouch(event: MotionEvent): Boolean {
        // remember where the touch started so the picker opens from there
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            lastTouchPosition[0] = event.rawX
            lastTouchPosition[1] = event.rawY
        }
        return false
    }

    private fun onBackKey(keyCode: Int, event: KeyEvent): Boolean {
        // The event is consumed (true) only on a back key-down while the picker is open. Any other
        // case returns false, for example back with the picker closed, so normal back handling
        // goes on.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && binding.pickerView.isOpen()) {
            binding.pickerView.close()
            true
        } else false
    }

    private fun onNextClick() {
        // Three tracking events are sent before leaving the screen.
        trackingManager.track(BaseEvent.Signup.StartClicked)
        trackingManager.track(SampleJobsSignupClickEvent(SignUpScreen.SampleJobs))
        trackingManager.track(SignupStarted(SignupScreen.SignupSampleJobFeedScreen))
        router.navigate(requireActivity(), NavDestination.Splash)
        // Finishes the host activity after starting the Splash destination, so back from there
        // does not return to this screen.
        activity?.finish()
    }

    private fun showRetryDialog(errorMessageId: Int) {
        showRetryDialog(errorMessageId, DIALOG_RETRY_FETCH_CITY)
    }

    private fun showRetryDialog(errorMessageId: Int, dialogId: String) {
        val retryDialog = ErrorRetryDialogFragment.create(
            true,
            true,
            dialogId,
            errorMessageId
        )
        // Sets this fragment as the target so the dialog can deliver onConfirm here; request code
        // 0 is not read by this class.
        retryDialog.setTargetFragment(this, 0)
        showDialog(retryDialog)
    }

    override fun onConfirm(dialogId: String) {
        // Dialog ids other than the two constants are ignored.
        when (dialogId) {
            DIALOG_RETRY_FETCH_CITY -> {
                viewModel.fetchCities()
            }
            DIALOG_RETRY_FETCH_CATEGORIES -> {
                viewModel.fetchCategoryList()
            }
        }
    }

    private fun subscribeToCitySelection(): Disposable {
        return binding.pickerView.selectionEvents().subscribe { event ->
            Timber.d("selectedCity selected %s", event.toString())
            // Each selected item is cast to EmploymentCity; an item of any other type would throw
            // a ClassCastException.
            viewModel.selectCity(event.item as EmploymentCity)
        }
    }

    private fun subscribeToViewModel() {
        // Uninitialized leaves the UI unchanged. On Success the progress bar is hidden, the cities
        // are submitted, and if a city is already selected the picker scrolls to the entry with
        // that name; a null name is matched as an empty string.
        viewModel.onEach(SampleJobFeedViewState::cityListAsync) { asyncState ->
            when (asyncState) {
                Uninitialized -> {
                }
                is Loading -> {
                    binding.showProgress()
                }
                is Success -> {
                    binding.hideProgress()
                    adapter?.submitList(asyncState().cities)
                    withState(viewModel) {
                        if (it.selectedCity != null)
                            binding.pickerView.scrollToItemMatching(it.selectedCity.city ?: "")
                    }
                }
                is Fail -> {
                    showError(asyncState.error)
                }
            }
        }

        // A non-null city shows its name with the selected colour and background, then fetches
        // offers, so each non-null emission starts a fetch. Null restores the placeholder text and
        // the unselected styling.
        viewModel.onEach(SampleJobFeedViewState::selectedCity) { item ->
            binding.run {
                if (item != null) {
                    binding.titleView.text = item.city
                    binding.titleView.setTextColor(getColor(R.color.sample_jobs_city_selected))
                    binding.footerLayout.setBackgroundResource(R.drawable.bg_city_selection_selected)
                    // Choosing a city loads that city's sample jobs.
                    viewModel.fetchSampleJobOffers()
                } else {
                    binding.titleView.setText(R.string.sample_jobs_select_city)
                    binding.titleView.setTextColor(getColor(R.color.sample_jobs_city_unselected))
                    binding.footerLayout.setBackgroundResource(R.drawable.bg_city_selection_unselected)
                }
            }
        }

        // On Success the controller receives the whole current state read through withState, not
        // only the response.
        viewModel.onEach(SampleJobFeedViewState::sampleJobFeedResponseAsync) { asyncState ->
            when (asyncState) {
                is Success -> {
                    binding.hideProgress()
                    withState(viewModel) {
                        (controller as SampleJobFeedController).setData(it)
                    }
                }
                is Fail -> {
                    showError(asyncState.error)
                }
                is Loading -> {
                    binding.showProgress()
                }
                else -> {
                }
            }
        }
        // HIDE_EMPTY_STATE hides the header and loads the normal scene. NO_JOBS_SELECTED_CITY
        // tracks the no-offers view, shows the header and loads the empty scene. Other values
        // leave the layout as it is.
        viewModel.onEach(SampleJobFeedViewState::emptyState) { emptyState ->
            when (emptyState) {
                EmptyStateType.HIDE_EMPTY_STATE -> {
                    binding.headerLayout.hide()
                    binding.motionLayout.loadLayoutDescription(R.xml.scene_sample_jobs)
                }
                EmptyStateType.NO_JOBS_SELECTED_CITY -> {
                    trackingManager.track(SignUpScreen.SampleJobsNoOffers)
                    binding.headerLayout.show()
                    binding.motionLayout.loadLayoutDescription(R.xml.scene_sample_jobs_empty)
                }
                else -> {
                }
            }
        }
        // Only Loading and Fail are handled. A failure shows a retry dialog with the categories
        // id, so confirming it calls fetchCategoryList. Success leaves the progress bar as it is.
        viewModel.onEach(SampleJobFeedViewState::categoryInfoAsync) { asyncState ->
            when (asyncState) {
                is Loading -> {
                    binding.showProgress()
                }
                is Fail -> {
                    binding.hideProgress()
                    showRetryDialog(errorDisplayer.getErrorMessageRes(asyncState.error), DIALOG_RETRY_FETCH_CATEGORIES)
                }
                else -> {
                }
            }
        }
    }

    /**
     * All observers share this one progress bar, so whichever stream emits last sets its
     * visibility.
     */
    private fun FilterSampleJobsBinding.showProgress() {
        progressBar.setVisibility(true)
    }

    private fun FilterSampleJobsBinding.hideProgress() {
        progressBar.setVisibility(false)
    }

    /**
     * Left empty because the UI is updated by the onEach observers instead.
     */
    override fun invalidate() {
    }

    /**
     * The controller gets controllerListener, so offer clicks in the feed reach this fragment.
     */
    override fun createController(): SampleJobFeedController =
        SampleJobFeedController(requireContext(), controllerListener)

    companion object {
        // Dialog ids that tell onConfirm which fetch to repeat.
        private const val DIALOG_RETRY_FETCH_CITY = "retry_fetch_city_picker_sample_jobs"
        private const val DIALOG_RETRY_FETCH_CATEGORIES = "retry_fetch_categories_sample_jobs"
    }
}
