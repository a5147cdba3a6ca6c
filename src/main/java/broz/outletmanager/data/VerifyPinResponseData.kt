/*
 * Immutable pair of an integer status and a message; the weight-class response in
 * WeightClassResponsedata.kt uses a String status instead.
 */
package broz.outletmanager.data

data class VerifyPinResponseData (
    val status: Int,
    val message: String
)
