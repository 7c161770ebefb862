/*
 * Shows the progress screen for one fixed streak-bonus campaign. Each resume fetches the bonus
 * data and logs a view. A subscription to the view model's fetch task shows a spinner while
 * loading, a retry dialog on failure, and on success binds the description, help link, shift
 * carousel and action area. The progress picked in the carousel, or else the stored progress,
 * decides which of the basic message or action layout is shown. Every binding helper dereferences
 * the binding with !!, so it may run only between onCreateView and onDestroyView.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.RoundStage
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.createRoundInfo
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.createShiftPopupInfo
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.getRangeIndex
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.getRoundDescription
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.getStageColorRes
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.getStageIconRes
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.toRoundStage
import pelmerel.android.feature.profilemenu.databinding.AttendanceRateBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.view.custom.avatarimageview.setDrawable
import pelmerel.android.view.custom.viewpagerindicator.setupWithIndicator
import pelmerel.android.view.setMarkdown
import pelmerel.android.view.textutils.underlineText

@AndroidEntryPoint
class ChristmasCampaignFragment :
    ChristmasCampaignFragmentBase(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject
    lateinit var router: Navigator

    private val viewModel: BonusesViewModel by fragmentViewModel()

    /**
     * Built lazily on first use; the controller reports a tapped progress value back through
     * onProgressClicked, which re-runs the layout selection for that value.
     */
    private val listener: ChristmasCampaignController by lazy {
        ChristmasCampaignController(::onProgressClicked)
    }

    // region LIFECYCLE
    private var binding: AttendanceRateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the binding is kept in a nullable field so it can be dropped
        // when the view goes.
        binding = AttendanceRateBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Release the binding together with the view
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refetches the data and records another
        // view event.
        viewModel.also { viewModel ->
            CampaignType.XMAS_FIFTH_SHIFT_BONUS.also { campaignType ->
                viewModel.fetchStreakBonus(campaignType)
                viewModel.trackBonusViewed(campaignType)
            }
        }
    }

    /**
     * Left empty because rendering is driven by the onEach subscription rather than by state
     * invalidation.
     */
    override fun invalidate() = Unit

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Subscribed here rather than in onCreate so the binding already exists when the first
        // task change is delivered.
        subscribeToViewModel()
    }

    override fun onConfirm(dialogId: String) {
        // Only the retry dialog's id triggers a refetch; confirmations from any other dialog are
        // ignored.
        when (dialogId) {
            RETRY_FETCH_DATA_TAG -> viewModel.fetchStreakBonus(CampaignType.XMAS_FIFTH_SHIFT_BONUS)
            else -> Unit
        }
    }
    // endregion

    // region BINDING
    private fun bindCampaignHelp(bonusData: LoyaltyBonusData?) = withState(viewModel) {
        binding!!.run {
            // The pay value arrives as a string; "55" gives 55, while null or non-numeric text
            // falls back to BASE_CAMPAIGN_BONUS (40).
            val valueToPay = bonusData?.valueToPay?.toIntOrNull() ?: BASE_CAMPAIGN_BONUS
            descriptionTextView.setMarkdown(getString(R.string.christmas_campaign_description, valueToPay))

            buttonHelp.text = underlineText(getString(R.string.campaign_help_button_text))

            // open the campaign help page
            buttonHelp.setOnClickListener {
                viewModel.trackTermsClick(CampaignType.XMAS_FIFTH_SHIFT_BONUS)
                navigate(
                    AppRoute.GeneralWebView(
                        title = getString(R.string.achievements_screen_title),
                        url = getString(R.string.christmas_campaign_help_url)
                    )
                )
            }
        }
    }

    /**
     * With no picked value the stored progress is used, so the first branch can then only match
     * when progress is 0. For example, with stored progress 3, picking 5 shows the alternate popup
     * for a future shift, while picking 2 is routed by its round stage.
     */
    private fun updateProgressSelection(pickedProgress: Int? = null) = withState(viewModel) { state ->
        if (!state.hasBonusInfo()) return@withState

        val bonusInfo = state.bonusInfo?.get() ?: return@withState
        val progress = pickedProgress ?: bonusInfo.progress
        when {
            progress > bonusInfo.progress || progress == 0 -> {
                updateShiftsVisibility(true)
                bindAlternateActionLayout(progress, bonusInfo.valueToPay.toIntOrNull())
            }

            else -> when (progress.toRoundStage()) {
                RoundStage.FirstRound, RoundStage.RegularRound -> {
                    showBasicMessageState()
                    showProgressStage(progress)
                }

                RoundStage.MilestoneRound -> {
                    updateShiftsVisibility(true)
                    bindActionLayout(progress, bonusInfo.valueToPay.toIntOrNull())
                }

                RoundStage.LastRound -> {
                    updateShiftsVisibility(false)
                    bindGoalSection(bonusInfo)
                }
            }
        }
    }

    private fun onProgressClicked(progress: Int) = updateProgressSelection(pickedProgress = progress)

    /**
     * Whatever the flag, the basic layout is hidden and the action layout shown; the flag only
     * controls the shift carousel.
     */
    private fun updateShiftsVisibility(visible: Boolean) = binding!!.run {
        if (visible) {
            shiftsCarouselLayout.show()
        } else {
            shiftsCarouselLayout.hide()
        }
        basicShiftLayout.hide()
        actionLayout.show()
    }

    /**
     * The reverse of updateShiftsVisibility: basic message, pager and carousel visible, action
     * layout hidden.
     */
    private fun showBasicMessageState() {
        binding!!.run {
            basicMessage.show()
            workedShiftsViewpager.show()
            shiftsCarouselLayout.show()
            basicShiftLayout.show()
            actionLayout.hide()
        }
    }
    // endregion

    // region VIEWSTATE
    private fun subscribeToViewModel() {
        // Called on each change of the fetch task; Success triggers a full rebind of the screen,
        // and the uninitialized state is ignored.
        viewModel.onEach(BonusesViewState::bonusInformationTask) { task ->
            when (task) {
                is Success -> {
                    hideProgress()
                    observeBonusState()
                }

                is Fail -> {
                    hideProgress()
                    showRetryDialog()
                }

                is Loading -> showProgress()
                else -> Unit
            }
        }
    }

    private fun observeBonusState() = withState(viewModel) { state ->
        if (!state.hasBonusInfo()) return@withState

        // The data can still be null here; the help text then uses the base bonus, the pager keeps
        // its adapter unset and the carousel goes to page RANGE_MILESTONE_0.
        state.bonusInfo?.get().let { loyaltyData ->
            bindCampaignHelp(loyaltyData)
            hideCampaignDetails()
            updateProgressSelection()
            bindLoyaltyBonus(loyaltyData)
            // scroll the ranges carousel to the current status
            val carouselIndex = if (loyaltyData != null) loyaltyData.progress.getRangeIndex() else RANGE_MILESTONE_0
            scrollCarouselToPage(carouselIndex)
        }
    }

    private fun showProgress() {
        binding!!.progressBar.show()
    }

    private fun hideProgress() {
        binding!!.progressBar.hide()
    }

    private fun hideCampaignDetails() = binding!!.run {
        campaignDetailLayout.show()
        campaignDescriptionTitle.show()
        descriptionTextView.show()
        buttonHelp.show()
    }

    private fun showRetryDialog() {
        // The dialog targets this fragment so its confirmation comes back through onConfirm with
        // RETRY_FETCH_DATA_TAG.
        ErrorRetryDialogFragment.create(
            dialogId = RETRY_FETCH_DATA_TAG,
            messageRes = R.string.fetch_bonus_error_message
        ).also { dialog ->
            dialog.setTargetFragment(this@ChristmasCampaignFragment, 0)
            showDialog(dialog)
        }
    }

    private fun navigate(route: AppRoute) {
        router.navigateToScreen(requireActivity(), route)
    }
    // endregion

    // region UI
    private fun bindActionLayout(progress: Int, valueToPay: Int?) = binding!!.run {
        // The stage images are updated before the null check, so they change even when no round
        // info exists for this progress.
        updateCampaignImages(progress)
        // When no round info exists for the progress, the text and button of the action layout
        // keep their previous content.
        val roundInfo = createRoundInfo(requireContext(), progress, valueToPay) ?: return@run

        // update action layout
        actionLayoutTitleMessage.setMarkdown(roundInfo.title)
        actionLayoutDescriptionMessage.show()
        actionLayoutDescriptionMessage.setMarkdown(roundInfo.description)
        actionButton.text = getString(roundInfo.buttonText)
        actionButton.setOnClickListener { navigate(AppRoute.OffersRoute) }
    }

    private fun bindAlternateActionLayout(progress: Int, valueToPay: Int?) = binding!!.run {
        // Unlike bindActionLayout, the stage images are left unchanged here, so they keep showing
        // the last bound round.
        val roundInfo = createShiftPopupInfo(requireContext(), progress, valueToPay) ?: return@run

        // update action layout
        actionLayoutTitleMessage.setMarkdown(roundInfo.title)
        actionLayoutDescriptionMessage.show()
        actionLayoutDescriptionMessage.setMarkdown(roundInfo.description)
        actionButton.text = getString(roundInfo.buttonText)
        actionButton.setOnClickListener { navigate(AppRoute.OffersRoute) }
    }

    private fun bindLoyaltyBonus(bonusData: LoyaltyBonusData?) = binding!!.run {
        // Without data the pager is not given an adapter and stays as it was.
        if (bonusData == null) return@run
        listener.setData(bonusData)
        // The controller's adapter is reattached with its indicator on every successful fetch.
        workedShiftsViewpager.setupWithIndicator(listener.adapter, dotsIndicator)
    }

    private fun updateCampaignImages(round: Int) = binding!!.run {
        // The background and icon drawables are chosen by round through getStageColorRes and
        // getStageIconRes.
        xmasCampaignBackground.setDrawable(ContextCompat.getDrawable(requireContext(), getStageColorRes(round)))
        xmasCampaignIcon.setDrawable(ContextCompat.getDrawable(requireContext(), getStageIconRes(round)))
    }

    private fun showProgressStage(progress: Int) = binding!!.run {
        updateCampaignImages(progress)
        basicMessage.text = getRoundDescription(requireContext(), progress)
    }

    private fun bindGoalSection(bonusInfo: LoyaltyBonusData) = withState(viewModel) {
        // The goal value, not the current progress, picks the images and round info, so the final
        // stage shows the target round.
        updateCampaignImages(bonusInfo.goal)
        val goalInfo = createRoundInfo(requireContext(), bonusInfo.goal) ?: return@withState

        // update action layout
        binding!!.run {
            actionLayoutTitleMessage.setMarkdown(goalInfo.title)
            // The goal section shows only a title and button, so the description left by an
            // earlier binding is hidden.
            actionLayoutDescriptionMessage.hide()
            actionButton.text = getString(goalInfo.buttonText)
            actionButton.setOnClickListener { navigate(AppRoute.OffersRoute) }
        }
    }

    private fun scrollCarouselToPage(index: Int) {
        binding!!.run {
            // Posted to the view's message queue so the page change runs after the adapter set
            // just before in bindLoyaltyBonus; the switch is smooth-scrolled.
            workedShiftsViewpager.post { workedShiftsViewpager.setCurrentItem(index, true) }
        }
    }
    // endregion

    companion object {
        /**
         * Bonus shown in the description when the fetched pay value is missing or not a whole
         * number.
         */
        private const val BASE_CAMPAIGN_BONUS = 40

        /**
         * Carousel page used when no bonus data is available.
         */
        const val RANGE_MILESTONE_0 = 0x0

        /**
         * Shared by showRetryDialog and onConfirm so the confirmation can be matched to this
         * dialog.
         */
        const val RETRY_FETCH_DATA_TAG = "retry_fetch_data"
    }
}
