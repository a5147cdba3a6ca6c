/*
 * Hosts the last-7-days revenue screen. onCreateView inflates its layout, and onActivityCreated,
 * which runs afterwards, obtains a view model scoped to this fragment that survives configuration
 * changes.
 */
package broz.outletmanager.revenu.last7Days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R

class Last7DaysFragment : Fragment() {

    companion object {
        fun newInstance() = Last7DaysFragment()
    }

    private lateinit var viewModel: Last7DaysViewModel

    /**
     * The inflated view is not attached here because the fragment manager adds it to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.last7_days_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(Last7DaysViewModel::class.java)
    }

}
