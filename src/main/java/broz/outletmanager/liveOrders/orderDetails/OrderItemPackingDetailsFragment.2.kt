package broz.outletmanager.liveOrders.orderDetails

/**
 * These request codes tell apart replacement and add-item results, so keep them distinct.
 */
private const val ITEM_REPLACE_CODE = 8600

private const val ADD_ITEM_REQUEST_CODE = 8700
