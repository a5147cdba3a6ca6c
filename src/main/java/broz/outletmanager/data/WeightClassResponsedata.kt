/*
 * Pairs a String status and message with a list of WeightClassData; the list reference is fixed,
 * but the ArrayList itself stays mutable.
 */
package broz.outletmanager.data

data class WeightClassResponsedata (
    val status: String,
    val message: String,
    val details: ArrayList<WeightClassData>
)
