/*
 * Shows the bonus progress screen for one loyalty campaign, chosen by the CampaignType kept in the
 * fragment arguments. When the view is created, it subscribes to the view model's bonus request,
 * loads the per-campaign slider resources and applies campaign-specific backgrounds. Each resume
 * refetches the streak bonus and records a view. While the request runs, a progress bar shows; a
 * failure opens a retry dialog whose confirm refetches. On success, the help button is set up and
 * either the last slider resource fills the card or the pager is filled from the bonus data; after
 * that, page changes rebind the card's icon and texts.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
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
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.CampaignSlidersResources
import pelmerel.android.feature.profilemenu.achievements.bonuses.uidata.getSlidersResources
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuPagerBinding
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.view.custom.viewpagerindicator.setupWithIndicator
import pelmerel.android.view.textutils.underlineText

@AndroidEntryPoint
class BonusesCampaignFragment() : BonusesCampaignFragmentBase(),
    ErrorRetryDialogFragment.ErrorRetryDialogListener {

    /**
     * The system recreates fragments through the no-argument constructor, so this one only writes
     * the type into the arguments instead of into a field.
     */
    constructor(campaignType: CampaignType) : this() {
        arguments = bundleOf(ARG_CAMPAIGN_TYPE to campaignType)
    }

    // Kept in the arguments, so a fragment the system recreates shows the same campaign.
    private val campaignType: CampaignType get() = requireArguments().getSerializable(ARG_CAMPAIGN_TYPE) as CampaignType

    @Inject
    lateinit var router: Navigator

    private val viewModel: BonusesViewModel by fragmentViewModel()
    /**
     * Created once per fragment instance, so its adapter is reused each time the pager is filled.
     */
    private val listener by lazy { BonusesCampaignController() }

    private var _binding: ProfileMenuPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Indexed by pager position in onPageSelected, so it is assigned in onViewCreated before any
     * state callback binds resources.
     */
    private lateinit var campaignResourcesList: List<CampaignSlidersResources>

    /**
     * Held so that a later success can unregister the old callback instead of adding a second one
     * to the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMenuPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen refetches the bonus and counts another
        // view.
        viewModel.fetchStreakBonus(campaignType)
        viewModel.trackBonusViewed(campaignType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()

        campaignResourcesList = getSlidersResources(campaignType)

        applyCampaignBackground()
    }

    /**
     * Only the retry dialog's id triggers a refetch; any other id is ignored.
     */
    override fun onConfirm(dialogId: String) {
        when (dialogId) {
            DIALOG_RETRY -> {
                viewModel.fetchStreakBonus(campaignType)
            }
        }
    }

    override fun invalidate() {
        // Not used
    }

    private fun observeState() = withState(viewModel) {
        // Two guards: state must report bonus info, and the async value's get() must be non-null;
        // otherwise nothing is drawn.
        if (!it.hasBonusInfo()) return@withState

        val bonusInfo = it.bonusInfo?.get() ?: return@withState

        setupHelpButton()
        showLoyaltyBonus(bonusInfo)
    }

    private fun setupHelpButton() {
        // GORILLAS_BONUS gets its own help URL and label; every other campaign type uses the
        // general ones.
        val (url, messageId) = when (campaignType) {
            CampaignType.GORILLAS_BONUS -> getString(R.string.campaign_bonus_help_url) to R.string.campaign_bonus_help_button_text
            else -> getString(R.string.campaign_help_url) to R.string.campaign_help_button_text
        }

        binding.buttonHelp.text = underlineText(getString(messageId))
        binding.buttonHelp.setOnClickListener { onHelpClicked(url) }

        // Success can be delivered more than once, for example after each resume fetch, so the
        // previous callback is removed first.
        pageChangeCallback?.let { binding.workedShiftsViewpager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // For example, selecting page 1 binds campaignResourcesList[1]; the list needs at
                // least as many entries as the pager has pages.
                bindResource(campaignResourcesList[position])
                // Posted so the title is laid out again on a later frame, after its new text is
                // set.
                binding.titleText.post(binding.titleText::requestLayout)
            }

        }.also { binding.workedShiftsViewpager.registerOnPageChangeCallback(it) }
    }

    /**
     * Both image views get the icon because applyCampaignBackground decides which one is visible.
     */
    private fun bindResource(resource: CampaignSlidersResources) {
        binding.imageViewBonusCampaign.setImageResource(resource.icon)
        binding.imageViewExclusiveCampaign.setImageResource(resource.icon)
        binding.countText.text = getString(resource.sliderDescription)
        binding.titleText.text = getString(resource.cardMessage)
    }

    private fun applyCampaignBackground() {
        // XMAS_FIFTEEN_SHIFTS and GORILLAS_BONUS swap the header and footer drawables between
        // them; other types keep the layout's defaults.
        when (campaignType) {
            CampaignType.XMAS_FIFTEEN_SHIFTS -> {
                binding.footerLayout.background = ContextCompat.getDrawable(binding.footerLayout.context, R.drawable.bg_rec_corner_radius_bottom)
                binding.headerLayout.background = ContextCompat.getDrawable(binding.footerLayout.context, R.drawable.bg_header_border)
            }
            CampaignType.GORILLAS_BONUS -> {
                binding.footerLayout.background = ContextCompat.getDrawable(binding.footerLayout.context, R.drawable.bg_header_border)
                binding.headerLayout.background = ContextCompat.getDrawable(binding.footerLayout.context, R.drawable.bg_rec_corner_radius_bottom)
                binding.bonusesCampaignIcon.hide(true)
                binding.imageViewBonusCampaign.hide(true)
                binding.imageViewExclusiveCampaign.show()
            }
            else -> Unit
        }
    }

    private fun onHelpClicked(url: String) {
        viewModel.trackTermsClick(campaignType)
        val title = getString(R.string.achievements_screen_title)
        navigateTo(AppRoute.GeneralWebView(title = title, url = url))
    }

    private fun showLoyaltyBonus(bonusInfo: LoyaltyBonusData) {
        // When a bonus can be earned, the pager is hidden and the last slide's resource (the one no
        // pager page reaches) fills the card. Otherwise the pager is filled from bonusInfo.
        if (bonusInfo.canGetBonus) {
            binding.lastSlideTitle.show()
            binding.workedShiftsLayout.hide(false)
            binding.workedShiftsViewpager.hide(false)
            binding.workedShiftsDotsIndicator.hide(false)
            // last() throws NoSuchElementException if the mapper returns no resources for this
            // campaign type.
            bindResource(campaignResourcesList.last())
        } else {
            // The controller gets the bonus data before its adapter is attached to the pager and
            // the dots indicator.
            listener.setData(bonusInfo)
            binding.workedShiftsViewpager.setupWithIndicator(listener.adapter, binding.workedShiftsDotsIndicator)
        }

        // Called in both branches, which also hides the progress bar.
        showDetails()
    }

    private fun showRetryDialog() {
        val retryDialog = ErrorRetryDialogFragment.create(
            dialogId = DIALOG_RETRY,
            messageRes = R.string.profilemenu_help_machine_dialog_error_message
        )

        // Makes this fragment the dialog's target, so confirming reaches onConfirm here.
        retryDialog.setTargetFragment(this, 0)
        showDialog(retryDialog)
    }

    private fun navigateTo(route: AppRoute) {
        router.navigateToScreen(requireActivity(), route)
    }

    private fun showDetails() {
        // Only GORILLAS_BONUS replaces the last-slide title and description; other types keep the
        // texts already in the layout.
        if (campaignType == CampaignType.GORILLAS_BONUS) {
            binding.lastSlideTitle.text = getString(R.string.campaign_bonus_last_slide_title)
            binding.descriptionTextView.text = getString(R.string.campaign_bonus_description)
        }
        binding.campaignCardInfo.show()
        binding.campaignDetailLayout.show()
        binding.campaignDescriptionTitle.show()
        binding.descriptionTextView.show()
        binding.buttonHelp.show()
        hideProgressBar()
    }

    private fun showProgressBar() {
        binding.progressBar.show()
    }

    private fun hideProgressBar() {
        binding.progressBar.hide()
    }

    private fun subscribeToViewModel() {
        // Reacts only to changes of bonusInformationTask; any other state, such as not yet
        // started, is ignored.
        viewModel.onEach(BonusesViewState::bonusInformationTask) { task ->
            when (task) {
                is Success -> observeState()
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
        /**
         * Also the dialog id that onConfirm matches to refetch.
         */
        private const val DIALOG_RETRY = "retry_fetch_data"
        /**
         * Bundle key shared by the secondary constructor and the campaignType getter.
         */
        private const val ARG_CAMPAIGN_TYPE = "campaignType"
    }
}
