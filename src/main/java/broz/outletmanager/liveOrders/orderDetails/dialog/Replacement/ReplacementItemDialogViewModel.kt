/*
 * Declares a ViewModel subclass with no fields or methods, so it holds no state.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.Replacement

import androidx.lifecycle.ViewModel

class ReplacementItemDialogViewModel : ViewModel() {
}
