/*
 * Supplies a ViewPager2 with one fragment for each entry in feedTypes, in list order. Item ids
 * come from each type's enum ordinal, so FragmentStateAdapter can keep or drop saved fragments
 * when the list changes.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm.LongTermJobFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool.MandatoryPoolJobFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm.ShortTermJobFeedFragment
import pelmerel.android.feature.feed.homescreen.onboarded.feed.training.TrainingJobFeedFragment
import pelmerel.android.model.enums.HomeJobFeedType

class HomeJobFeedPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Assigning a new list does not refresh the pager by itself; the adapter still has to be
     * notified of the change.
     */
    var feedTypes: List<HomeJobFeedType> = emptyList()

    /**
     * Must agree with getItemId: a fragment's id stays valid only while its feed type is still in
     * the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return feedTypes.any { it.toItemId() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Only four feed types have fragments, and any other type throws IllegalStateException.
        return when (val feedType = feedTypes[position]) {
            HomeJobFeedType.SHORT_TERM -> ShortTermJobFeedFragment()
            HomeJobFeedType.EXCLUSIVE_JOBS -> MandatoryPoolJobFeedFragment()
            HomeJobFeedType.LONG_TERM -> LongTermJobFeedFragment()
            HomeJobFeedType.TRAINING -> TrainingJobFeedFragment()
            else -> throw IllegalStateException("Feed type not handled: $feedType")
        }
    }

    override fun getItemCount(): Int {
        return feedTypes.size
    }

    override fun getItemId(position: Int): Long {
        return feedTypes[position].toItemId()
    }

    /**
     * Ids depend on the type and not on the position, so a type that moves to a new position keeps
     * its fragment.
     */
    private fun HomeJobFeedType.toItemId(): Long {
        return ordinal.toLong()
    }
}
