package broz.outletmanager.data

/**
 * Answer to a product update; message is shown to the user.
 */
data class UpdateProductDetailsResponseData(
    val status: Int,
    val message: String
)
