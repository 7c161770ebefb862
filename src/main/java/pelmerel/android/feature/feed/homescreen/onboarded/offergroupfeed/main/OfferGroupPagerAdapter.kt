/*
 * Supplies a ViewPager2 with one OfferGroupFeedFragment page per location string, each built from
 * the group's id, name, bulk-apply flag and section plus that page's location. Page ids are the
 * location's hash offset by the total offer count, so the same location list with a different
 * total gets different ids.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.OfferGroupFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.OfferGroupFeedFragmentArgs
import pelmerel.android.model.enums.OfferSection

internal class OfferGroupPagerAdapter(
    fragment: Fragment,
    private val groupId: String,
    private val groupName: String,
    private val supportsBulkApply: Boolean,
    private val locations: List<String>,
    private val section: OfferSection,
    private val totalNumberOfOffers: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = locations.size

    override fun getItemId(position: Int): Long = locationItemId(locations[position])

    /**
     * This must use the same id scheme as getItemId, so that FragmentStateAdapter can tell which
     * saved fragments still match a current page.
     */
    override fun containsItem(itemId: Long): Boolean = locations.any { locationItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val args = OfferGroupFeedFragmentArgs(groupId, groupName, locations[position], supportsBulkApply, section)
        return OfferGroupFeedFragment().apply { arguments = args.toBundle() }
    }

    private fun locationItemId(location: String): Long = location.hashCode().toLong() + totalNumberOfOffers
}
