/*
 * Carries authentication response fields, including a base URL and an access key.
 */
package broz.outletmanager.data

class AuthResponseData(
    val baseUrl: String,
    val apiCase: String,
    val accessKey: String,
    val status: String,
    val message: String
)
