/*
 * Bundles a PIN string with a language and an outlet id; none of the three may be null.
 */
package broz.outletmanager.data

data class VerifyPinRequestData (
    val sPin: String,
    val language: String,
    val outletId: String
)
