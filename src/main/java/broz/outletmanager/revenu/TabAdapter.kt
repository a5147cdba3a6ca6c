/*
 * Supplies revenue tab fragments to a FragmentPagerAdapter. Positions 0, 1 and 2 create
 * TodaysRevenueFragment, Last7DaysFragment and Last30DaysFragment, and any other position also
 * creates TodaysRevenueFragment. The tab count comes from the constructor, so a count above 3
 * repeats that fallback.
 */
package broz.outletmanager.revenu

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import broz.outletmanager.revenu.last30Days.Last30DaysFragment
import broz.outletmanager.revenu.last7Days.Last7DaysFragment
import broz.outletmanager.revenu.todayRevenueFragment.TodaysRevenueFragment

class TabAdapter(
    private val context: Context,
    fm: FragmentManager,
    totalTabs: Int
) :
    FragmentPagerAdapter(fm) {
    internal var totalTabs: Int
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TodaysRevenueFragment()
            1 -> Last7DaysFragment()
            2 -> Last30DaysFragment()
            else -> TodaysRevenueFragment()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }

    init {
        this.totalTabs = totalTabs
    }
}
