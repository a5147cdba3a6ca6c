/*
 * Holds no state or logic; the last-7-days fragment obtains one per fragment scope.
 */
package broz.outletmanager.revenu.last7Days

import androidx.lifecycle.ViewModel

class Last7DaysViewModel : ViewModel() {
}
