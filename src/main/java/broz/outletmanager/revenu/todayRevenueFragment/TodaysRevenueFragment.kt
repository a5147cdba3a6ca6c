/*
 * Hosts today's revenue screen. onCreateView inflates its layout, and onActivityCreated, which
 * runs afterwards, obtains a view model scoped to this fragment that survives configuration
 * changes.
 */
package broz.outletmanager.revenu.todayRevenueFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R

class TodaysRevenueFragment : Fragment() {

    companion object {
        fun newInstance() = TodaysRevenueFragment()
    }

    private lateinit var viewModel: TodaysRevenueViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.todays_revenue_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(TodaysRevenueViewModel::class.java)
    }

}
