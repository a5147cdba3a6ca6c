/*
 * Declares an empty ViewModel subclass with no state or behaviour of its own.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.adjustment

import androidx.lifecycle.ViewModel

class AdjustmentWeightDialogViewModel: ViewModel() {
}
