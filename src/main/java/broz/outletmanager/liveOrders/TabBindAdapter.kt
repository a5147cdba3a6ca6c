/*
 * Data-binding adapters: "bind:handler" gives a ViewPager a MainSectionsAdapter built from the
 * activity's support fragment manager, and "pagerbind" links a TabLayout to a pager.
 */
package broz.outletmanager.liveOrders

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout


@BindingAdapter("bind:handler")
fun bindViewPagerAdapter(view: ViewPager, activity: FragmentActivity) {
    val mSectionsPagerAdapter =
        MainSectionsAdapter(view.context, activity.supportFragmentManager)
    view.adapter = mSectionsPagerAdapter
}

@BindingAdapter("pagerbind")
fun bindTabLayoutToPager(view: TabLayout, pagerView: ViewPager) {
    // Passing true for autoRefresh makes the tabs rebuild whenever the pager's adapter or its data
    // changes.
    view.setupWithViewPager(pagerView, true)
}
