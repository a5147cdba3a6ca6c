/*
 * Declares a ViewModel subclass with no fields or methods, so it holds no state.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.addNewItem

import androidx.lifecycle.ViewModel

class AddNewItemViewModel : ViewModel() {
}
