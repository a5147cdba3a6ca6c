/*
 * Hosts the last-30-days revenue screen. onCreateView inflates its layout, and onActivityCreated,
 * which runs afterwards, obtains a view model scoped to this fragment that survives configuration
 * changes.
 */
package broz.outletmanager.revenu.last30Days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R

class Last30DaysFragment : Fragment() {

    companion object {
        fun newInstance() = Last30DaysFragment()
    }

    private lateinit var viewModel: Last30DaysViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.last30_days_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(Last30DaysViewModel::class.java)
    }

}
