/*
 * A product category with its name, id and URL, compared by value.
 */
package broz.outletmanager.data

data class ProductCategory(
    val categoryName: String,
    val categoryId: String,
    val catUrl: String
)
