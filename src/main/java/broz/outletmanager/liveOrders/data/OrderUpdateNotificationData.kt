package broz.outletmanager.liveOrders.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An order event from the socket: which order, its new status and its amount.
 */
@Parcelize
data class OrderUpdateNotificationData(
    val order_id: String?,
    val order_status: String?,
    val total_amount: String?
) : Parcelable
