package broz.outletmanager.product

/**
 * Key name for the product PIN flag; every reader and writer must use this exact string.
 */
const val PRODUCT_PIN_VERIFIED = "productPinVerified"
