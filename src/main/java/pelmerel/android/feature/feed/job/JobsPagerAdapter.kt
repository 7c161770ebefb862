/*
 * Supplies the three job-feed tab pages to a ViewPager and creates each page fragment with its
 * matching JobState passed as Mavericks arguments. The given string list provides both the titles
 * and the page count, so its size must match the tab indices that getItem handles.
 */
package pelmerel.android.feature.feed.job

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.airbnb.mvrx.Mavericks
import pelmerel.android.feature.feed.job.done.DoneJobFeedFragment
import pelmerel.android.feature.feed.job.pending.PendingJobFeedFragment
import pelmerel.android.feature.feed.job.upcoming.UpcomingJobFeedFragment
import pelmerel.android.model.enums.JobFeedTabPageType
import pelmerel.android.model.enums.JobState

/**
 * Only the visible page fragment is resumed; off-screen pages go no further than started.
 */
class JobsPagerAdapter(fragmentManager: FragmentManager, private val myJobList: List<String>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        val bundle =  Bundle()

        // Each tab index maps to one fragment class and one JobState, stored under
        // Mavericks.KEY_ARG, the key Mavericks reads fragment arguments from.
        val fragment = when(position){
            JobFeedTabPageType.PENDING.index -> {
                bundle.putSerializable(Mavericks.KEY_ARG, JobState.PENDING)
                PendingJobFeedFragment()
            }
            JobFeedTabPageType.UPCOMING.index -> {
                bundle.putSerializable(Mavericks.KEY_ARG, JobState.UPCOMING)
                UpcomingJobFeedFragment()
            }
            JobFeedTabPageType.DONE.index -> {
                bundle.putSerializable(Mavericks.KEY_ARG, JobState.DONE)
                DoneJobFeedFragment()
            }
            else -> error("position not handled$position")
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): String? {
        // A position beyond the list throws IndexOutOfBoundsException, and if the list has more
        // than three entries, getItem throws for the extra positions.
        return myJobList[position]
    }

    override fun getCount(): Int {
        return myJobList.size
    }
}
