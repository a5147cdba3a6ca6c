/*
 * Revenue summary: total amount, completed and cancelled counts, and the completed trips.
 */
package broz.outletmanager.revenu.data

data class RevenueData (val totalAmount : String, val completedCount : String, val cancelCount : String,val completedTriplist: ArrayList<CompletedTripData>)
