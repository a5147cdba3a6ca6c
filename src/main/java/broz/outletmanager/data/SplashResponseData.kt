/*
 * Pairs a numeric status and a message with one CoreData payload.
 */
package broz.outletmanager.data

data class SplashResponseData(
    val status: Int,
    val message: String,
    val data: CoreData
)
