/*
 * Request body for paged revenue of one outlet between two dates.
 */
package broz.outletmanager.revenu.data

data class RevenueRequestdata(
    val outletId : String,
    val startdate : String,
    val enddate : String,
    val pageSize : String,
    val skipSize : String
)
