/*
 * Supplies the two pages of the document feed to a ViewPager2: position 0 shows required documents
 * and position 1 uploaded ones.
 */
package pelmerel.android.feature.documentmanager.feed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelmerel.android.feature.documentmanager.feed.requested.RequiredDocumentFragment
import pelmerel.android.feature.documentmanager.feed.uploaded.UploadedDocumentFeedFragment

class DocumentFeedPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {

        const val ITEM_COUNT = 2
    }

    override fun getItemCount(): Int = ITEM_COUNT

    /**
     * Positions other than 0 and 1 throw, so ITEM_COUNT must change together with this mapping
     * when a page is added.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RequiredDocumentFragment()
            1 -> UploadedDocumentFeedFragment()
            else -> throw IllegalStateException("DocumentFeedPagerAdapter position is invalid $position")
        }
    }
}
