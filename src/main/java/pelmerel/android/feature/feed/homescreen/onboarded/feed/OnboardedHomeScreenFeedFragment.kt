/*
 * Shows the onboarded home job feed: a tabbed, non-swipeable pager with one page per feed section,
 * an epoxy controller for feed rows, timed snackbars, and a bottom sheet for saving a named job
 * search. onViewCreated wires a motion-layout listener, the controller's event stream, two view
 * model subscriptions, the pager adapter, click listeners and a text watcher. The view model's
 * home-feed request drives the progress spinner, snackbars and tabs, and its save-search request
 * drives the save button and name field. A save first checks whether notifications are enabled; if
 * not, a dialog is shown with this fragment as its listener. onRetry then opens the app's
 * notification settings, and onClose saves anyway.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.actions.ActionPayrollWarningClickEvent
import pelmerel.android.analytics.event.funnel.actions.ActionStreakBonusClickEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEvent
import pelmerel.android.analytics.event.funnel.notificationcenter.NotificationCenterEventType
import pelmerel.android.androidcommon.util.KeyboardUtils
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.extensions.showToast
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedScreenBinding
import pelmerel.android.feature.feed.homescreen.onboarded.FeedLoadState
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.view.custom.progressbutton.hideProgress
import pelmerel.android.view.custom.progressbutton.showProgress
import pelmerel.android.view.custom.snackbar.showSnackbar
import pelmerel.android.view.modal.ImageDialogFragment

@AndroidEntryPoint
class OnboardedHomeScreenFeedFragment :
    OnboardedFeedFragmentBase<OnboardedHomeScreenFeedController>(),
    ImageDialogFragment.ImageDialogListener {
    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var dialogRouter: DialogNavigator

    /**
     * Set in onCreateView and cleared in onDestroyView, so requireBinding only works between those
     * two calls.
     */
    private var binding: FeedScreenBinding? = null
    /**
     * Built in observeFeedTypes; its feedTypes is replaced when loaded data arrives.
     */
    private var feedAdapter: HomeJobFeedPagerAdapter? = null
    /**
     * Kept so observeTabs can detach the previous mediator before it attaches a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Main-looper handler used only for the delayed jump to the initial section; it is created on
     * first use.
     */
    private val handlerDelegate by lazy { Handler(Looper.getMainLooper()) }

    private val viewModel: OnboardedHomeScreenFeedViewModel by fragmentViewModel()

    // Last progress of the motion layout transition, restored in onResume.
    private var scrollProgress: Float = 0f

    override val recyclerId = R.id.ghost_recycler
    override val trackingEvent = HomepageScreen.OnboardedHomepageScreen
    /**
     * subscribeToEvents and observeSnackbars cast epoxyController to this type, so the two must
     * stay in step.
     */
    override fun createController() = OnboardedHomeScreenFeedController(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the view is not attached here; the fragment returns
        // it as its root.
        binding = FeedScreenBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        feedAdapter = null
        // Pending delayed jumps are removed before the binding is cleared, so
        // navigateToInitialSection cannot run requireBinding after the view is gone.
        handlerDelegate.removeCallbacksAndMessages(null)
        tabMediator = null
        // The listener is removed while the binding still exists, because requireBinding throws
        // once binding is null on the next line.
        requireBinding().motionLayout.setTransitionListener(null)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Restores the transition position recorded by the motion listener. For example, 0.5
        // brings the header back half collapsed.
        requireBinding().motionLayout.progress = scrollProgress
        // The feed state is refreshed on every resume, not only on first display.
        viewModel.refreshFeedState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMotionListener()
        // feedAdapter is created only in observeFeedTypes, after these subscriptions;
        // observeDataLoaded uses a safe call, so it does nothing while the adapter is absent.
        subscribeToEvents()
        subscribeToViewModel()
        observeFeedTypes()
        bindClickListeners()
        bindSearchNameWatcher()
    }

    private fun subscribeToViewModel() {
        // A successful feed load hides the spinner, pushes state to the controller with any
        // snackbars, refreshes pager sections and tabs, and then clears the offer state.
        viewModel.onEach(OnboardedHomeScreenFeedViewState::homeFeedRequestsAsync) { request ->
            when (request) {
                is Success -> {
                    hideProgress()
                    observeSnackbars()
                    observeDataLoaded()
                    viewModel.clearOfferState()
                }
                is Loading -> observeLoadingState()
                is Fail -> hideProgress()
                else -> Unit
            }
        }

        // Results of a save-search request; Loading reuses the feed's loading handling.
        viewModel.onEach(OnboardedHomeScreenFeedViewState::saveSearchRequestsAsync) { request ->
            when (request) {
                is Success -> {
                    hideProgress()
                    showJobFilterSavedSnackbar()
                }
                is Loading -> observeLoadingState()
                is Fail -> {
                    // On failure, the button and name field are enabled again so the user can
                    // retry; the typed name was already cleared when the save started.
                    requireBinding().buttonSaveSearch.isEnabled = true
                    requireBinding().editTextSearchName.isEnabled = true
                    requireBinding().buttonSaveSearch.hideProgress()
                    hideProgress()
                    showToast(R.string.result_activity_error_message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Maps dataStatus to UI. LOADING shows the spinner, MATCHING pushes state and snackbars
     * without the spinner, and any other status leaves the view as it is.
     */
    private fun observeLoadingState() {
        withState(viewModel) { state ->
            when (state.dataStatus) {
                FeedLoadState.LOADING -> showProgress()
                FeedLoadState.MATCHING -> observeSnackbars()
                else -> {
                }
            }
        }
    }

    /**
     * Each call also hands the whole state to the controller, so this runs on both the MATCHING
     * and Success paths.
     */
    private fun observeSnackbars() {
        withState(viewModel) { state ->
            (epoxyController as OnboardedHomeScreenFeedController).setData(state)
            // taken now: the snackbar outlives the feed tab, whose fragment is detached after a tab switch
            val activity = requireActivity()
            // Each snackbar stays up for 6000 ms, and a tap on it opens the achievements screen.
            if (state.showCertificatesMessage) {
                requireBinding().root.showSnackbar(
                    layoutInflater,
                    6000,
                    R.string.feed_job_certificate_alert,
                    R.drawable.ic_stats,
                ) {
                    // Only the certificates snackbar sends a tracking event on tap; the
                    // side-jobbers one below does not.
                    trackingManager.track(ActionStreakBonusClickEvent(HomepageScreen.HomepageRootScreen))
                    router.navigateTo(activity, AppRoute.ProfileAchievementsRoute)
                }
                // The view model is notified right after the snackbar is shown, not in the tap
                // handler, so the flag is set whether or not the user taps.
                viewModel.setCertificatesMessageClicked()
            }
            if (state.showSideJobbersBonus) {
                requireBinding().root.showSnackbar(
                    layoutInflater,
                    6000,
                    R.string.feed_jobbers_bonus_watch,
                    R.drawable.ic_mobile,
                ) {
                    router.navigateTo(activity, AppRoute.ProfileAchievementsRoute)
                }
                viewModel.setSideJobbersMessageClicked()
            }
        }
    }

    /**
     * Does nothing until the state reports data.
     */
    private fun observeDataLoaded() {
        withState(viewModel) { state ->
            if (state.hasData) {
                // The sections are replaced first because the tab labels built in observeTabs are
                // read from the same list.
                feedAdapter?.feedTypes = state.jobFeedSections
                observeTabs()
                observeInitialSection()
            }
        }
    }

    private fun observeInitialSection() {
        withState(viewModel) { state ->
            val initialSection = state.initialJobFeedSectionIndex
            // -1 means no initial section is requested.
            if (initialSection != -1) {
                // The try covers only the posting of the callback. navigateToInitialSection runs
                // later on the main thread, outside this block.
                try {
                    // Runs 100 ms later; if the view is destroyed first, onDestroyView removes the
                    // callback.
                    handlerDelegate.postDelayed({
                        navigateToInitialSection(initialSection)
                    }, 100L)
                } catch (e: Exception) {
                    Timber.e("Error occurred during navigating to initial home section index: $initialSection with exception: ${e.message}")
                }
            }
        }
    }

    private fun navigateToInitialSection(initialSection: Int) {
        requireBinding().pager.setCurrentItem(initialSection)
        // The view model is told only after the pager has moved.
        viewModel.onInitialSectionShown()
    }

    private fun hideProgress() {
        requireBinding().progress.hide()
    }

    private fun showProgress() {
        requireBinding().progress.show()
    }

    private fun subscribeToEvents() {
        // Controller events go to handleFeedEvent; the subscription is handed to
        // disposeOnDestroyView.
        val disposable = (epoxyController as OnboardedHomeScreenFeedController).eventSubject
            .subscribe(::handleFeedEvent)
        disposable.disposeOnDestroyView()
    }

    private fun handleFeedEvent(event: OnboardedHomeFeedViewEvent) {
        // A payroll warning tap is tracked and then opens the payroll profile screen.
        when (event) {
            is OnboardedHomeFeedViewEvent.PayrollWarningClicked -> {
                trackingManager.track(ActionPayrollWarningClickEvent(HomepageScreen.HomepageRootScreen))
                router.navigateTo(requireActivity(), AppRoute.ProfilePayrollRoute)
            }
        }
    }

    private fun observeFeedTypes() {
        withState(viewModel) { state ->
            val feedTypes = state.jobFeedSections
            // Builds the adapter with this fragment as host. It starts from the current sections,
            // which may still be empty before the feed loads.
            feedAdapter = HomeJobFeedPagerAdapter(this)
            feedAdapter?.feedTypes = feedTypes
            with(requireBinding().pager) {
                // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
                isUserInputEnabled = false
                adapter = feedAdapter
            }
            observeTabs()
        }
    }

    /**
     * The old mediator is detached before a new one is attached, so that two mediators never drive
     * the same tab layout.
     */
    private fun observeTabs() =
        withState(viewModel) { state ->
            with(requireBinding()) {
                tabMediator?.detach()
                // Each tab position is mapped to its section. A section without an entry in
                // tabIcons gets no text and no tag. For example, SHORT_TERM gets its label and the
                // tag "job_feed_tab_short_term".
                tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                    tabIcons[state.jobFeedSections[position]]?.let { textRes ->
                        tab.setText(textRes)
                        tab.setTag(
                            "job_feed_tab_" + state.jobFeedSections[position]
                                .name
                                .lowercase(),
                        )
                    }
                }.also { it.attach() }
            }
        }

    private fun setupMotionListener() {
        // Records only the progress value, which onResume reads back; the other callbacks do
        // nothing.
        requireBinding().motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                scrollProgress = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) = Unit

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
        })
    }

    private fun bindSearchNameWatcher() {
        // The watcher keeps the binding taken at this point, which is the binding of the current
        // view.
        requireBinding().editTextSearchName.addTextChangedListener(SearchNameTextWatcher(requireBinding()))
    }

    private inner class SearchNameTextWatcher(private val binding: FeedScreenBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing "a" enables the button in the primary colour. Clearing the field back to ""
            // disables it and switches to the light variant. The setText("") in
            // observeSaveSearchState also lands here.
            binding.buttonSaveSearch.isEnabled = text.toString().isNotEmpty()

            if (text.toString().isNotEmpty()) {
                setSaveButtonColors(R.color.primary, R.color.onWhite)
            } else {
                setSaveButtonColors(R.color.primaryLight, R.color.onWhite)
            }
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    }

    private fun setSaveButtonColors(
        @ColorRes backgroundColor: Int,
        @ColorRes textColor: Int,
    ) {
        with(requireBinding().buttonSaveSearch) {
            // Colours are resolved with a null theme, so theme attributes do not apply.
            setBackgroundColor(resources.getColor(backgroundColor, null))
            setTextColor(
                resources.getColor(
                    textColor,
                    null,
                ),
            )
        }
    }

    private fun bindClickListeners() =
        with(requireBinding()) {
            // Opens the save-search sheet and hides its opener button.
            buttonShowSaveSearchLayout.setOnClickListener {
                layoutSaveSearchBottomSheet.show()
                buttonShowSaveSearchLayout.hide()
            }

            primaryButton.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireView())
                layoutSaveSearchBottomSheet.hide()
                buttonShowSaveSearchLayout.hide()
                // contentLayout.tag must hold a HomeJobFeedType; any other value makes this cast
                // throw.
                viewModel.updateJobFeedFilter(contentLayout.tag as HomeJobFeedType)
            }

            buttonSaveSearch.setOnClickListener {
                // A save goes straight ahead only when notifications are enabled. Otherwise the
                // notifications dialog decides through onRetry or onClose.
                val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
                val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
                KeyboardUtils.hideKeyboard(requireView())
                if (areNotificationsEnabled) {
                    observeSaveSearchState()
                } else {
                    this@OnboardedHomeScreenFeedFragment.showDialog(createNotificationsDialog())
                }
            }
        }

    private fun observeSaveSearchState() {
        // The save request is issued from inside the button's progress setup block. A missing pool
        // offers group id is sent as an empty string.
        withState(viewModel) { state ->
            with(requireBinding()) {
                buttonSaveSearch.showProgress {
                    progressColor = -1
                    viewModel.saveSearchSetting(
                        editTextSearchName.text.toString(),
                        contentLayout.tag as HomeJobFeedType,
                        state.poolOffersGroupId ?: "",
                    )
                }
                // Button and name field stay disabled while the request runs. The Fail branch
                // re-enables the button; either result re-enables the name field.
                buttonSaveSearch.isEnabled = false
                // Clearing the text also fires SearchNameTextWatcher, which disables the button
                // too.
                editTextSearchName.setText("")
                editTextSearchName.isEnabled = false
            }
        }
    }

    /**
     * Tracks the tap, then opens the system notification settings for this app in a new task. The
     * package name is passed under both the custom keys and Settings.EXTRA_APP_PACKAGE.
     */
    override fun onRetry() {
        trackingManager.track(
            NotificationCenterEvent(
                HomepageScreen.HomepageRootScreen,
                NotificationCenterEventType.SAVED_SEARCH_SETTING_CLICK,
            ),
        )
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("app_package", requireActivity().applicationContext.packageName)
            putExtra("app_uid", requireActivity().applicationInfo.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().applicationContext.packageName)
            startActivity(this)
        }
    }

    /**
     * Closing the dialog still saves the search, just without notifications enabled.
     */
    override fun onClose() {
        trackingManager.track(
            NotificationCenterEvent(
                HomepageScreen.HomepageRootScreen,
                NotificationCenterEventType.SAVED_SEARCH_SETTING_CLOSE,
            ),
        )
        observeSaveSearchState()
    }

    private fun showJobFilterSavedSnackbar() {
        // After a successful save, the feed filter is reapplied for the current section, the sheet
        // is closed, and the button and field are reset before the snackbar is shown.
        with(requireBinding()) {
            viewModel.clearRequestState()
            viewModel.updateJobFeedFilter(contentLayout.tag as HomeJobFeedType)
            layoutSaveSearchBottomSheet.hide()
            buttonShowSaveSearchLayout.hide()
            buttonSaveSearch.hideProgress()
            editTextSearchName.isEnabled = true
            // taken now: the snackbar outlives the feed tab, whose fragment is detached after a tab switch
            val activity = requireActivity()

            // A tap on the snackbar opens the notification center with the activity captured
            // above.
            requireBinding().root.showSnackbar(
                layoutInflater,
                6000,
                R.string.feed_job_filter_saved,
                R.drawable.ic_email,
            ) {
                router.navigateTo(activity, AppRoute.NotificationCenterRoute)
            }
            trackingManager.track(
                NotificationCenterEvent(
                    HomepageScreen.HomepageRootScreen,
                    NotificationCenterEventType.JOB_FILTER_SAVED,
                ),
            )
        }
    }

    /**
     * This fragment is passed as the listener, so the dialog's choices arrive in onRetry and
     * onClose.
     */
    private fun createNotificationsDialog(): DialogFragment {
        return ImageDialogFragment.create(
            getString(R.string.feed_enable_notifications_title),
            getString(R.string.feed_enable_notifications_description),
            getString(R.string.feed_enable_notifications_button_title),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_system_notifications),
            R.color.primaryBackground,
            true,
            this@OnboardedHomeScreenFeedFragment,
        )
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    companion object {
        /**
         * Maps each section to its tab label string resource. It is shared by all instances, and
         * observeTabs looks sections up in it.
         */
        private val tabIcons: Map<HomeJobFeedType, Int> by lazy {
            mapOf(
                HomeJobFeedType.SHORT_TERM to R.string.feed_tab_short_term,
                HomeJobFeedType.EXCLUSIVE_JOBS to R.string.feed_tab_exclusive_jobs,
                HomeJobFeedType.LONG_TERM to R.string.feed_tab_long_term,
                HomeJobFeedType.TRAINING to R.string.feed_tab_training,
            )
        }
    }
}
