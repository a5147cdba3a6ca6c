/*
 * Pairs a sales person's id with their name as non-null strings.
 */
package broz.outletmanager.liveOrders.data

data class AvailableSalesPerson(
        val id:String,
        val name:String
)
