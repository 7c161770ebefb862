/*
 * Shows one offer group as a pager of location tabs, driven by an MvRx view model, and lets the
 * user continue with the offers they selected. Every resume reloads the locations. Each successful
 * load either leaves the screen, when the state is empty, or rebuilds the pager and its tabs. A
 * separate subscription to the whole state redraws the action button. A click on that button turns
 * the selected offers into a pool job contract route. Leaving, by back press or the toolbar arrow,
 * refreshes the button status and the first child feed before navigating up. The binding, the
 * adapter and the tab flag last only as long as the view and are cleared in onDestroyView.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.arguments.OfferDetailABTestTrackingOrigin
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.extensions.isGreaterThanOne
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.databinding.FeedTabsBinding
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.OfferGroupFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.GroupingProperty
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.joinPropertyValues
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.service.JobType

@AndroidEntryPoint
class OfferGroupFragment : OfferGroupBaseFragment(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var router: Navigator

    /**
     * Rebuilt on every successful location load and set to null with the view, so no pager adapter
     * outlives its ViewPager.
     */
    private var adapter: OfferGroupPagerAdapter? = null
    /**
     * Stays false until the first onTabSelected callback, so the selection made when the tabs
     * attach is not tracked as a district click.
     */
    private var tabSelected: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FeedTabsBinding? = null

    private val viewModel: OfferGroupViewModel by fragmentViewModel()

    /**
     * Scoped to the root navigation graph, so hiding the bottom nav acts on the shared host state
     * and not on a per-fragment copy.
     */
    private val navigationUiViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    val navArgs: OfferGroupFragmentArgs by navArgs()

    /**
     * Lazy, so the instance added to the tab layout is the same one removed in onDestroyView;
     * removal matches by reference.
     */
    private val tabListener by lazy { LocationTabSelectedListener(this) }

    ///region --- Life Cycle Management
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedTabsBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Runs before the binding is nulled, because requireBinding would throw afterwards.
        requireBinding().tabLayout.removeOnTabSelectedListener(tabListener)
        tabSelected = false
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from another screen fetches again, and
        // the Success branch then rebuilds the pager.
        viewModel.loadLocations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationUiViewModel.hideBottomNav()
        registerAppliedResultListener()
        setupToolbar()
        observeState()
        registerOnBackPressed()
    }
    ///endregion

    ///region --- Error Management
    override fun onConfirm(dialogId: String) {
        // Matches the tag passed to showRetryDialog; confirms for any other dialog id are ignored.
        when (dialogId) {
            "retry_fetch_data" -> viewModel.loadLocations()
        }
    }
    ///endregion

    override fun invalidate() {

    }

    fun setSelectedOffers(selectedOffers: List<OfferInfoUI>?) {
        viewModel.selectOffers(selectedOffers)
    }

    /**
     * Only the child at index 0 of childFragmentManager is refreshed, cast to
     * OfferGroupFeedFragment; with no children nothing happens.
     */
    private fun refreshOfferFeed() {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as OfferGroupFeedFragment).refreshOffers()
        }
    }

    /**
     * Status and feed refresh run before navigateUp, while the fragment is still attached.
     */
    private fun exitScreen() {
        viewModel.refreshContinueButtonStatus()
        refreshOfferFeed()
        findNavController().navigateUp()
    }

    private fun requireBinding() = binding!!

    private fun updateActionButton(
        title: String,
        enable: Boolean,
        isInvisible: Boolean,
        selectedOffers: List<OfferInfoUI>?
    ) {
        with(requireBinding().retryButton) {
            // The click listener is set only when the button is enabled; isEnabled = false below
            // then blocks clicks on the disabled button.
            if (enable) setOnClickListener {
                viewModel.trackBulkApplyClick()
                applySelectedOffers(selectedOffers)
            }
            if (isInvisible) hide() else show()
            isEnabled = enable
            text = title
        }
    }

    private fun registerOnBackPressed() {
        // Bound to viewLifecycleOwner, so the callback is dropped with the view; while it is
        // enabled, every back press goes through exitScreen instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = exitScreen()
        })
    }

    private fun setupToolbar() {
        val toolbar = requireBinding().toolbar
        // Initial title from the nav args; observeOfferLocations later replaces it with
        // state.groupName.
        toolbar.title = navArgs.groupName
        toolbar.setNavigationOnClickListener { exitScreen() }
    }

    private fun showRetryDialog(requestTag: String) {
        showDialog(
            ErrorRetryDialogFragment.create(
                dialogId = requestTag,
                messageRes = R.string.retryDialogTitle
            ).apply {
                // Makes this fragment the dialog's target, so its onConfirm receives the retry
                // confirmation.
                setTargetFragment(this@OfferGroupFragment, 0)
            }
        )
    }

    private fun observeState() {
        // selectSubscribe fires only when locationsRequest changes, so each load cycle passes
        // through Loading and then Success or Fail once.
        viewModel.selectSubscribe(OfferGroupViewState::locationsRequest) {
            when (it) {
                is Success -> {
                    requireBinding().progressBar.hide()
                    observeNavigationState()
                }
                is Loading -> requireBinding().progressBar.show()
                is Fail -> {
                    requireBinding().progressBar.hide()
                    showRetryDialog("retry_fetch_data")
                }
                else -> Unit
            }
        }

        // Fires on any state change, so the button is redrawn whenever the status, the selection
        // or the offer count changes.
        viewModel.subscribe {
            when (it.continueButtonStatus) {
                ContinueButtonStatus.REQUIRE_BULK_APPLY -> {
                    // The button stays disabled in this branch; with count 0 it is hidden, with 1
                    // it shows the single-offer text, and with 3 the multiple-offers text.
                    val count = it.totalNumberOfOffers
                    val title = getString(
                        if (count.isGreaterThanOne()) R.string.bulkApplyMultipleOffers
                        else R.string.bulkApplySingleOffer
                    )
                    updateActionButton(
                        title = title,
                        enable = false,
                        isInvisible = count == 0,
                        selectedOffers = it.selectedOffers
                    )
                }
                ContinueButtonStatus.CONTINUE -> {
                    // A null selection counts as 0; the count both picks the plural form and fills
                    // the format argument, so 2 selected offers show the plural text with "2".
                    val selectedCount = it.selectedOffers?.size ?: 0
                    val title = requireContext().resources.getQuantityString(
                        R.plurals.continueWithSelectedOffers,
                        selectedCount,
                        selectedCount
                    )
                    updateActionButton(
                        title = title,
                        enable = true,
                        isInvisible = false,
                        selectedOffers = it.selectedOffers
                    )
                }
                ContinueButtonStatus.HIDE -> {
                    // Empty title and hidden: the button is not shown at all in this status.
                    updateActionButton(
                        title = "",
                        enable = false,
                        isInvisible = true,
                        selectedOffers = it.selectedOffers
                    )
                }
                else -> Unit
            }
        }
    }

    private fun registerAppliedResultListener() {
        // When a result arrives under "appliedResult", the first feed and the button status are
        // refreshed so that applied offers are reflected.
        setFragmentResultListener("appliedResult") { _, _ ->
            refreshOfferFeed()
            viewModel.refreshContinueButtonStatus()
        }
    }

    /**
     * An empty state leaves the screen instead of building tabs.
     */
    private fun observeNavigationState() =
        withState(viewModel) { state ->
            if (state.emptyState) findNavController().navigateUp()
            else {
                observeOfferLocations()
                // Called only after the pager is built from the current locations.
                viewModel.resetLocations()
            }
        }

    private fun observeOfferLocations() = withState(viewModel) { state ->
        val locations = viewModel.normalizeLocations(state.locations)
        adapter = OfferGroupPagerAdapter(
            fragment = this,
            groupId = navArgs.groupId,
            groupName = navArgs.groupName,
            supportsBulkApply = navArgs.supportsBulkApply,
            locations = state.locations,
            section = state.offerSection,
            totalNumberOfOffers = state.totalNumberOfOffers
        )
        with(requireBinding()) {
            toolbar.title = state.groupName

            viewPager.adapter = adapter

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val title = locations[position]
                // "ALL" in any letter case is shown as the localized all-locations label, for
                // example "all" becomes the allLocationsTab string; other titles are shown
                // unchanged.
                tab.text = if (title.equals("ALL", ignoreCase = true)) {
                    getString(R.string.allLocationsTab)
                } else {
                    title
                }
            }.attach()
            // Tabs appear only when the state allows district tabs; each such rebuild tracks a
            // districts view and attaches the selection listener.
            if (state.showDistrictTab) {
                viewModel.trackDistrictsView()
                tabLayout.show()
                tabLayout.addOnTabSelectedListener(tabListener)
            } else {
                tabLayout.hide()
            }

            // Forces the pager to redraw its pages after the adapter and the tabs are set.
            viewPager.adapter?.notifyDataSetChanged()
        }
    }

    private fun applySelectedOffers(selectedApplicationOffers: List<OfferInfoUI>?) = withState(viewModel) { state ->
        selectedApplicationOffers?.let {
            // Each text field joins one property across the selected offers; the shift count is a
            // sum, so two offers with 2 and 3 shifts send 5.
            router.navigateTo(
                requireActivity(),
                AppRoute.PoolJobContract(
                    offerIds = it.joinPropertyValues(GroupingProperty.OFFER_ID),
                    offerSection = state.offerSection,
                    jobType = JobType.REGULAR_SHORT_TERM,
                    trackingOrigin = OfferDetailABTestTrackingOrigin.NONE,
                    jobTitle = it.joinPropertyValues(GroupingProperty.JOB_TITLE),
                    jobCategory = it.joinPropertyValues(GroupingProperty.JOB_CATEGORY),
                    companyName = it.joinPropertyValues(GroupingProperty.COMPANY_NAME),
                    employmentCity = it.joinPropertyValues(GroupingProperty.EMPLOYMENT_CITY),
                    jobShiftUuid = it.joinPropertyValues(GroupingProperty.JOB_SHIFT_UUID),
                    numberOfShiftsSelected = it.sumOf { it.shifts.size },
                    isMultiShiftSelectable = false,
                    positionInFeed = state.positionInFeed,
                    numberOfOffersAvailable = state.numberOfOffersAvailable
                )
            )
        }
    }

    companion object

    /**
     * A nested class, so it can read and set the fragment's private tabSelected and viewModel
     * through the fragment reference it holds.
     */
    private class LocationTabSelectedListener(private val fragment: OfferGroupFragment) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The first selection only sets the flag; every later selection is tracked as a
            // district click.
            if (fragment.tabSelected) {
                fragment.viewModel.trackDistrictsClick()
            }
            fragment.tabSelected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }
}
