/*
 * Server reply to a revenue export, holding only a status and a message.
 */
package broz.outletmanager.revenu.data

class RevenueExportResponseData(
    val status : String,
    val message : String
)
