/*
 * Supplies a ViewPager2 with a salary page first and a working-days page second; the page count is
 * the size of that list.
 */
package pelmerel.android.feature.profilemenu.performance.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelmerel.android.feature.profilemenu.performance.salary.SalaryFragment
import pelmerel.android.feature.profilemenu.performance.workingdays.WorkingDaysFragment

class PerformancePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object

    /**
     * Both fragments are made once per adapter, and position indexes straight into this list.
     */
    private val fragments = arrayListOf<Fragment>(SalaryFragment(), WorkingDaysFragment())

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
