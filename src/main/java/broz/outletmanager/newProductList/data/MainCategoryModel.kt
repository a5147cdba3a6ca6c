/*
 * Describes a category response: a status, a message and a list of sub categories, each with its
 * own child categories. Only the two nested types are Serializable. isSelected is the only mutable
 * field, and ChildCategoryAdapter writes it to track the highlighted card.
 */
package broz.outletmanager.newProductList.data

import java.io.Serializable
import java.util.ArrayList

data class MainCategoryModel(
    val status: Int,
    val message: String,
    val subCategories: ArrayList<SubCategoryModel>,
) {
    data class SubCategoryModel(
        val id: Int,
        val description: String,
        val categoryLevel: String,
        val categoryName: String,
        val categoryId: String,
        val logoImage: String,
        val bannerImage: String,
        val itemOffer: String,
        val childCategories: ArrayList<ChildCategoryModel>,
    ) : Serializable {
        data class ChildCategoryModel(
            val id: Int,
            val description: String,
            val categoryName: String,
            val categoryId: String,
            var isSelected: Boolean = false
        ) : Serializable
    }
}
