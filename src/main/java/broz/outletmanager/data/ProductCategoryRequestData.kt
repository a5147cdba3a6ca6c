/*
 * Holds the language, outlet and vendor identifiers, all plain strings, for a product category
 * request.
 */
package broz.outletmanager.data

data class ProductCategoryRequestData(val language:String,
                                      val outletId:String,
                                      val vendorId:String)
