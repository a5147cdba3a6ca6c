/*
 * Holds no state or logic; today's revenue fragment obtains one per fragment scope.
 */
package broz.outletmanager.revenu.todayRevenueFragment

import androidx.lifecycle.ViewModel

class TodaysRevenueViewModel : ViewModel() {
}
