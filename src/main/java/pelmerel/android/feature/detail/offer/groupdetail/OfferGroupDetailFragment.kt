/*
 * Shows one offer group's detail screen and forwards the user to that group's job pool feed. The
 * view model loads the group into state, and each `invalidate` redraws the toolbar from that state
 * and passes the state to the controller. User actions come back two ways: the toolbar icon logs a
 * close click and goes back, while the controller's event stream emits `Navigate`, which logs the
 * open and routes to the feed. The view binding exists only between `onCreateView` and
 * `onDestroyView`, so `b` may be read only in that window.
 */
package pelmerel.android.feature.detail.offer.groupdetail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailScreenBase
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.getColor
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.NavigationOptions
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.commons.background.OfferTypeMapper
import pelmerel.android.feature.detail.DetailViewIds
import pelmerel.android.feature.detail.JobStatusColors
import pelmerel.android.feature.detail.R
import pelmerel.android.feature.detail.databinding.MotionRecyclerListBinding
import pelmerel.android.model.enums.OfferSection

@AndroidEntryPoint
class OfferGroupDetailFragment : OfferGroupDetailFragmentBase<OfferGroupDetailController>() {

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    @Inject
    lateinit var router: Navigator

    private val viewModel: OfferGroupDetailViewModel by fragmentViewModel()

    private var binding: MotionRecyclerListBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `binding` is null
     * outside that span.
     */
    private val b get() = binding!!

    /**
     * Unlike [fragmentViewModel], this one is stored in the view model store
     * of the navigation graph
     */
    private val navigationViewModel by navGraphViewModels<HomeNavViewModel>(NavigationIds.navigationRootId)

    /**
     * The view model's companion reads this to build the first state, so it must be readable
     * before the view model exists.
     */
    val navArgs by navArgs<OfferGroupDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MotionRecyclerListBinding.inflate(inflater)
        return b.root
    }

    override fun onDestroyView() {
        // After this line `b` throws, so callbacks that run after the view is gone must not touch
        // the toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Running in `onResume` logs the screen view every time the fragment comes back to the
        // foreground, not once per creation.
        trackPoolsDetailView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation through the shared nav-graph view model, so other screens in
        // that graph see the same state.
        navigationViewModel.hideBottomNav()
        b.toolbarInclude.ivToolbarIcon.setOnClickListener {
            onContinueClicked(it)
        }
        // A new subscription is made on each `onViewCreated` and is handed to
        // `disposeOnDestroyView` instead of being kept in a field.
        val subscription = (epoxyController as OfferGroupDetailController).eventSubject
            .subscribe(::onEventReceived)
        subscription.disposeOnDestroyView()
    }

    /**
     * Handles clicking on the toolbar icon: tracks the click and goes back
     */
    private fun onContinueClicked(view: View) {
        // Logs a `PoolDetailCloseClickEvent` first, then leaves the screen.
        viewModel.trackOfferClick()
        goBack()
    }

    private fun onEventReceived(event: OfferGroupDetailEvent) {
        when (event) {
            is OfferGroupDetailEvent.Navigate -> navigateToOffer()
        }
    }

    /**
     * Does nothing and returns null while the group is not loaded. Otherwise it logs the open,
     * then opens the feed and pops the back stack up to and including
     * `DetailViewIds.popUpDestination`. The `!!` on `groupId` throws if the cached group has no
     * id. A missing section falls back to `MANDATORY_POOL`.
     */
    private fun navigateToOffer(): Boolean? = withState(viewModel) { state ->
        val offerGroup = state.offerGroup ?: return@withState null
        viewModel.trackOfferGroupOpened()

        val navigationOptions = NavigationOptions(
            popUpTo = DetailViewIds.popUpDestination,
            popUpToInclusive = true,
        )

        router.navigateToScreen(
            requireActivity(),
            AppRoute.JobPoolFeed(
                groupId = offerGroup.groupId!!,
                groupName = offerGroup.displayName,
                supportsBulkApply = true,
                section = state.offerSection ?: OfferSection.MANDATORY_POOL,
                positionInFeed = state.positionInFeed,
                numberOfOffersAvailable = state.numberOfOffersAvailable,
            ),
            navigationOptions,
        )
    }

    private fun trackPoolsDetailView() = withState(viewModel) {
        with(PoolDetailScreenBase.PoolDetailSingleScreen) {
            // The current screen name is set before the screen event is tracked.
            trackingManager.setCurrentScreen(requireActivity(), screenName)
            trackingManager.track(this)
        }
    }

    override fun createController(): OfferGroupDetailController {
        return OfferGroupDetailController(requireContext())
    }

    /**
     * Nothing is drawn, and the controller gets no data, until `offerGroup` is non-null. The
     * subtitle reads prefix, space, minimum earning, space, suffix. Only the amount is bold, twice
     * the size and in the highlight color. For example, a 5-character prefix followed by the space
     * puts the start at 6, and a 3-character amount ends the spans at 9.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val offerGroup = state.offerGroup ?: return@withState
        with(b.toolbarInclude) {
            tvToolbarCaption.text = offerGroup.displayName
            tvToolbarAction.text = offerGroup.displayName
            tvToolbarTitle.text = getString(R.string.offer_group_detail_title)
            viewToolbarDivider.background = ContextCompat.getDrawable(
                requireContext(),
                OfferTypeMapper.resolveCategory(state.offerSection)
            )
            tvToolbarSubtitle.text = SpannableStringBuilder()
                .append(getString(R.string.offer_group_earnings_prefix))
                .append(" ")
                .apply {
                    val earningsColor = getColor(JobStatusColors.earningsHighlight)
                    // `startEarnings` is taken before the amount is appended and `length` after
                    // it, so each span covers exactly the amount. With `INCLUSIVE_EXCLUSIVE`, text
                    // inserted at the start would take on the styling but text added at the end
                    // would not.
                    val startEarnings = length
                    append(MoneyFormatter.formatMoney(offerGroup.minEarning))
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startEarnings,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RelativeSizeSpan(2f),
                        startEarnings,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(earningsColor),
                        startEarnings,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                .append(" ")
                .append(getString(R.string.offer_group_earnings_suffix))
        }

        (epoxyController as OfferGroupDetailController).setData(state)
    }
}
