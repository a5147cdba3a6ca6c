/*
 * Wraps a single phone number string in a one-field, immutable request value.
 */
package broz.outletmanager.signIn.data.apiData

data class ForgotRequest(val phoneNo:String)
