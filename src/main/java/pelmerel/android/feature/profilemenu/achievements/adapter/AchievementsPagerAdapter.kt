/*
 * Builds the fixed set of pages for an achievements ViewPager2 from the loyalty campaigns and two
 * show flags. It first fills a map from string resource id to fragment, then copies that map once,
 * in insertion order, into parallel title and fragment lists. Pages are fixed at construction, and
 * titles[i] labels fragments[i].
 */
package pelmerel.android.feature.profilemenu.achievements.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelmerel.android.arch.app.BaseMavericksFragment
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.achievements.badges.BadgesFragment
import pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesCampaignFragment
import pelmerel.android.feature.profilemenu.achievements.bonuses.BonusesFragment
import pelmerel.android.feature.profilemenu.achievements.bonuses.ChristmasCampaignFragment
import pelmerel.android.feature.profilemenu.achievements.certificates.CertificatesFragment
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBonusData

class AchievementsPagerAdapter(
    fragment: Fragment,
    private val showCertificatesView: Boolean,
    private val showBadgesView: Boolean,
    val showCampaignBonusesView: Boolean,
    private val bonusesCampaignList: List<LoyaltyBonusData>
) :
    FragmentStateAdapter(fragment) {

    private val fragments = ArrayList<Fragment>()
    /**
     * Public and index-aligned with fragments, so the title at position i names the page served at
     * position i.
     */
    val titles = ArrayList<String>()

    init {
        buildFragmentMap().forEach {
            // A missing context adds an empty title instead of skipping the page, so the two lists
            // stay the same length.
            titles.add(fragment.context?.getString(it.key).orEmpty())
            fragments.add(it.value)
        }
    }

    /**
     * Keys are string resource ids, so a later write to the same key replaces the fragment but
     * keeps the key's first slot in order. For example, STREAK followed by XMAS_FIFTH_SHIFT_BONUS
     * leaves one tabAll page holding a ChristmasCampaignFragment.
     */
    private fun buildFragmentMap(): LinkedHashMap<Int, BaseMavericksFragment> {
        val map = LinkedHashMap<Int, BaseMavericksFragment>()
        for (bonus in bonusesCampaignList) {
            if (showCampaignBonusesView) {
                if (bonus.type == CampaignType.STREAK) {
                    map[ProfileMenuStrings.tabAll] = BonusesFragment(bonus.type as CampaignType)
                }
                if (bonus.type == CampaignType.SIDE_JOBBERS_STREAK) {
                    map[ProfileMenuStrings.tabBonuses] = BonusesFragment(bonus.type as CampaignType)
                }
                if (bonus.type == CampaignType.XMAS_FIFTEEN_SHIFTS) {
                    map[ProfileMenuStrings.tabAll] = BonusesCampaignFragment(bonus.type as CampaignType)
                }
                if (bonus.type == CampaignType.XMAS_FIFTH_SHIFT_BONUS) {
                    map[ProfileMenuStrings.tabAll] = ChristmasCampaignFragment()
                }
                if (bonus.type == CampaignType.GORILLAS_BONUS) {
                    map[ProfileMenuStrings.tabSideJobbers] = BonusesCampaignFragment(bonus.type as CampaignType)
                }
            }
        }
        // These entries are written after the campaign loop, so new keys here land after the
        // campaign pages, with certificates before badges.
        if (showCertificatesView) {
            map[ProfileMenuStrings.tabCertificates] = CertificatesFragment()
        }
        if (showBadgesView) {
            map[ProfileMenuStrings.tabBadges] = BadgesFragment()
        }
        return map
    }

    override fun getItemCount() = fragments.size

    /**
     * Hands back the prebuilt instance for that position rather than creating a new fragment on
     * each call.
     */
    override fun createFragment(position: Int) = fragments[position]

    companion object
}
