/*
 * Data class bundling a status, a message, a mutable list of ProductDetails and a next page
 * number.
 */
package broz.outletmanager.data

data class ProductDetailsResponseData(val status: String,
                                      val message: String,
                                      val productList: ArrayList<ProductDetails>,
                                      val nextPageNumber: Int )
