/*
 * Pairs a return reason's id with its name, and equality compares both fields.
 */
package broz.outletmanager.orderHistory.data

data class ReturnReasons(val id : String, val name : String)
