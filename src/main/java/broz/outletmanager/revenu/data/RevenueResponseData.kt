/*
 * Server reply for a revenue query, wrapping a status, a message and the summary data.
 */
package broz.outletmanager.revenu.data

class RevenueResponseData(
    val status : String,
    val message : String,
    val detail: RevenueData
)
