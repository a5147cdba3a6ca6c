/*
 * Describes one tracking step with text, a process number and a date; orderComments may be null
 * and defaults to an empty string when omitted.
 */
package broz.outletmanager.orderHistory.data

data class TrackData(
        val text: String,
        val process: Int,
        val orderComments: String? = "",
        val date: String
)
