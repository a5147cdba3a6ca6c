/*
 * Holds no state or behaviour beyond the lifecycle ViewModel base.
 */
package broz.outletmanager.liveOrders.customDialog

import androidx.lifecycle.ViewModel

class AssignSalesPersonViewModel : ViewModel()
