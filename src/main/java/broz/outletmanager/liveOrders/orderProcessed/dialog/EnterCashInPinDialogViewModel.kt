/*
 * Declares a ViewModel that holds no state and adds no methods.
 */
package broz.outletmanager.liveOrders.orderProcessed.dialog

import androidx.lifecycle.ViewModel

class EnterCashInPinDialogViewModel : ViewModel() {

}
