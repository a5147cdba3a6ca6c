/*
 * Request body for exporting the revenue totals of one outlet between two dates.
 */
package broz.outletmanager.revenu.data

data class RevenueExportRequestData(
    val outletId : String,
    val startdate : String,
    val enddate : String,
    val totalAmount : String,
    val completedCount : String,
    val cancelCount : String
)
