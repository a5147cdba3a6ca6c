/*
 * Holds no state, and the filter dialog obtains it on activity creation.
 */
package broz.outletmanager.orderHistory.orderHistoryFilter

import androidx.lifecycle.ViewModel

class OrderHistoryFilterBottomSheetDialogViewModel : ViewModel() {

}
