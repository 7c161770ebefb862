/*
 * Shows a loyalty streak bonus for one campaign type: a title, a progress message, a list of weeks
 * and a help button that opens a web page. On each resume the view model fetches the bonus for the
 * campaign stored in the arguments. subscribeToViewModel watches that fetch: it shows a progress
 * bar while loading, a retry dialog on failure, and on success reads the current state once and
 * renders it. Confirming the retry dialog runs the same fetch again. Every text and image branches
 * on whether the campaign is SIDE_JOBBERS_STREAK, which has its own strings.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import pelmerel.android.feature.profilemenu.achievements.weekscarousel.WeeksListController
import pelmerel.android.feature.profilemenu.achievements.weekscarousel.toWeeks
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuBinding
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.PluralsResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.enums.CampaignType.SIDE_JOBBERS_STREAK
import pelmerel.android.model.service.LoyaltyBonusData

@AndroidEntryPoint
class BonusesFragment() : BonusesFragmentBase<WeeksListController>(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * Callers use this constructor. The system recreates the fragment through the no-argument
     * primary constructor, and then campaignType comes only from the arguments written here.
     */
    constructor(campaignType: CampaignType) : this() {
        arguments = bundleOf(ARG_CAMPAIGN_TYPE to campaignType)
    }

    // Kept in the arguments, so a fragment the system recreates shows the same campaign.
    private val campaignType: CampaignType get() = requireArguments().getSerializable(ARG_CAMPAIGN_TYPE) as CampaignType

    private var _binding: ProfileMenuBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: ProfileMenuBinding get() = _binding!!

    private val viewModel: BonusesViewModel by fragmentViewModel()

    @Inject
    lateinit var router: Navigator

    override fun createController(): WeeksListController {
        return WeeksListController(requireContext())
    }

    private fun setupListeners() {
        binding.buttonHelpBonus.setOnClickListener { handleHelpClick(it) }
    }

    /**
     * The side jobbers branch opens its own info page without tracking. Every other campaign
     * records the info click first and then opens the general page. Both branches use the same
     * screen title.
     */
    private fun handleHelpClick(button: View) {
        if (campaignType == SIDE_JOBBERS_STREAK) {
            navigateTo(
                AppRoute.GeneralWebView(
                    title = getString(ProfileMenuStrings.achievements_screen_title),
                    url = getString(ProfileMenuStrings.achievements_side_jobbers_campaign_more_info_url)
                )
            )
        } else {
            viewModel.trackInfoClick()
            navigateTo(
                AppRoute.GeneralWebView(
                    title = getString(ProfileMenuStrings.achievements_screen_title),
                    url = getString(ProfileMenuStrings.achievements_more_info_url)
                )
            )
        }
    }

    /**
     * Rendering is driven by the onEach subscription rather than by state invalidation, so this
     * does nothing.
     */
    override fun invalidate() = Unit

    private fun renderBonusData(bonusInfo: LoyaltyBonusData) {
        with(binding) {
            if (campaignType == SIDE_JOBBERS_STREAK) {
                nameText.text = getString(ProfileMenuStrings.achievements_side_jobbers_bonus_title)
                imageViewBonusValue.setImageDrawable(
                    requireContext().getDrawable(DrawableResources.ic_side_jobbers_bonus)
                )
            } else {
                // The goal is both the plural quantity and the first format argument. With a goal
                // of 5, the plural form for 5 is chosen and filled with "5" and valueToPay. If
                // context is null, the text is set to null.
                nameText.text = context?.resources?.getQuantityString(
                    PluralsResources.achievements_bonus_goal,
                    bonusInfo.goal,
                    bonusInfo.goal.toString(),
                    bonusInfo.valueToPay
                )
            }
        }

        (listener as WeeksListController).setData(bonusInfo.toWeeks())

        // The content views appear and the progress bar hides only after a successful render.
        showContent()
    }

    private fun renderGiftInfo(bonusInfo: LoyaltyBonusData) {
        with(binding) {
            // Order matters here. An earned bonus wins over any count. Only after that does
            // remainingDaysToBonus equal to goal mean that no day is done yet. With a goal of 5,
            // remaining 5 shows the not-started text and remaining 2 shows the remaining-days
            // plural for 2.
            when {
                bonusInfo.canGetBonus -> {
                    if (campaignType == SIDE_JOBBERS_STREAK) {
                        roleText.text = getString(
                            ProfileMenuStrings.achievements_side_jobbers_bonus_earned,
                            bonusInfo.valueToPay
                        )
                    } else {
                        roleText.text = getString(ProfileMenuStrings.achievements_bonus_earned, bonusInfo.valueToPay)
                    }

                    // The gift info is hidden once the bonus is earned and shown in both other
                    // cases.
                    giftInfoLayout.hide()
                }
                bonusInfo.remainingDaysToBonus == bonusInfo.goal -> {

                    if (campaignType == SIDE_JOBBERS_STREAK) {
                        roleText.text = getString(ProfileMenuStrings.achievements_side_jobbers_bonus_not_started)
                    } else {
                        roleText.text = getString(ProfileMenuStrings.achievements_bonus_not_started)
                    }
                    giftInfoLayout.show()
                }
                else -> {
                    // Side jobbers counts progress upward instead of counting remaining days down.
                    if (campaignType == SIDE_JOBBERS_STREAK) {
                        roleText.text = context?.resources?.getQuantityString(
                            PluralsResources.achievements_side_jobbers_progress,
                            bonusInfo.progress,
                            bonusInfo.progress
                        )
                    } else {
                        roleText.text = context?.resources?.getQuantityString(
                            PluralsResources.achievements_remaining_days_to_bonus,
                            bonusInfo.remainingDaysToBonus,
                            bonusInfo.remainingDaysToBonus
                        )
                    }
                    giftInfoLayout.show()
                }
            }
        }
    }

    /**
     * Only "retry_fetch_data", the same id that showRetryDialog creates, triggers a fetch. Any
     * other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            "retry_fetch_data" -> viewModel.fetchStreakBonus(campaignType)
        }
    }

    private fun navigateTo(route: AppRoute) {
        router.navigateToScreen(requireActivity(), route)
    }

    private fun showRetryDialog() {
        showDialog(
            ErrorRetryDialogFragment.create(
                dialogId = "retry_fetch_data",
                messageRes = ProfileMenuStrings.achievements_fetch_error
            ).apply {
                // Targets this fragment, which implements the dialog's listener interface.
                setTargetFragment(this@BonusesFragment, 0)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so returning from the help web page loads fresh data.
        // trackHelpViewed is also called each time.
        viewModel.fetchStreakBonus(campaignType)
        viewModel.trackHelpViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes only after the view exists, because every handler touches binding.
        subscribeToViewModel()
    }

    /**
     * withState reads the current state once. A Success task alone does not render anything: the
     * state must also report hasBonusInfo and hold a non-null bonusInfo.
     */
    private fun subscribeToBonusState() = withState(viewModel) { state ->
        if (state.hasBonusInfo()) {
            state.bonusInfo?.let { streakInfo ->
                val bonusInfo: LoyaltyBonusData = streakInfo.get()
                // Assigns the help click listener again on each successful render, replacing the
                // previous one.
                setupListeners()
                // Gift info is set before renderBonusData, which ends by revealing the content.
                renderGiftInfo(bonusInfo)
                renderBonusData(bonusInfo)
            }
        }
    }

    private fun showContent() = with(binding) {
        imageViewBonusValue.show()
        weeksWorkedLayout.show()
        buttonHelpBonus.show()
        hideProgressBar()
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun showProgressBar() {
        binding.progressBar.show()
    }

    private fun subscribeToViewModel() {
        // Runs with the current bonusInformationTask and again whenever it changes. Uninitialized
        // and any other value fall into the else branch and change nothing.
        viewModel.onEach(BonusesViewState::bonusInformationTask) {
            when (it) {
                is Success -> subscribeToBonusState()
                is Fail -> {
                    hideProgressBar()
                    showRetryDialog()
                }
                is Loading -> showProgressBar()
                else -> Unit
            }
        }
    }

    companion object {
        private const val ARG_CAMPAIGN_TYPE = "campaignType"
    }

}
