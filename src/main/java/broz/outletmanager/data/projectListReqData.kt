/*
 * Single-field record whose id defaults to an empty string, so projectListReqData() can be built
 * with no arguments.
 */
package broz.outletmanager.data

data class projectListReqData(
    val id:String = "")
