/*
 * Builds the argument-free action from the main-category screen to the subcategory screen; it
 * attaches no Bundle.
 */
package broz.outletmanager.newProductList.mainCategory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import broz.outletmanager.R

class MainCategoryListDirections private constructor() {
    companion object {
        fun actionMainCategoryListToSubCatgoryList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainCategoryList_to_subCatgoryList)
    }
}
