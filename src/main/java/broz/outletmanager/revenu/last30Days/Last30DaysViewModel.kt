/*
 * Holds no state or logic; the last-30-days fragment obtains one per fragment scope.
 */
package broz.outletmanager.revenu.last30Days

import androidx.lifecycle.ViewModel

class Last30DaysViewModel : ViewModel() {
}
