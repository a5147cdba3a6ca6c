package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial

/**
 * Top-level, so visible to every file in this package.
 */
val TAG = ViewAlternativeMaterials.javaClass.canonicalName
