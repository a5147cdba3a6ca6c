/*
 * One-method callback asking an implementer to refresh its count.
 */
package broz.outletmanager.liveOrders

interface UpdateCount {
    fun updateCount()
}
