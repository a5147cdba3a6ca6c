/*
 * Callback interface that receives the text of a caught SMS message.
 */
package broz.outletmanager.signIn.smsVerifier

interface OnSmsCatchListener<T> {
    fun onSmsCatch(message: String)
}
