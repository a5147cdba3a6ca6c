/*
 * Holds one completed trip's amount, payment type, creation date and status.
 */
package broz.outletmanager.revenu.data

data class CompletedTripData(
    val total_amount : String,
    val id : String,
    val payment_type : String,
    val created_date : String,
    val order_status : String
)
