/*
 * Holds one scheduled order as a flat record. Identifiers, text, amounts and quantity are all
 * strings; the sales fleet and driver assignment sit beside them, with one Int field, actionType,
 * and a nested UserDetails object.
 */
package broz.outletmanager.liveOrders.scheduledOrders.data

/**
 * As a data class, two orders are equal only when every field matches; userDetail is compared
 * through its own equals.
 */
data class ScheduledOrder(val scheduleId: String,
                          val customerId: String,
                          val outletId: String,
                          val vendorId: String,
                          val orderKey: String,
                          val orderKeyFormated: String,
                          val orderComments: String,
                          val orderStatus: String,
                          val createdDate: String,
                          val customerName: String,
                          val totalAmount: String,
                          val toCollect: String,
                          val paymentMode: String,
                          val orderQuantity: String,

                          val salesFleetId: String,
                          val salesFleetName: String,
                          val salesDriverId: String,
                          val salesDriverName: String,
                          val action: String,
                          val actionType: Int,
                          val userDetail:UserDetails
                          )
