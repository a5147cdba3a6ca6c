/*
 * Callback that carries a tapped sub category's id and its child categories from
 * MainCategoryAdapter.
 */
package broz.outletmanager.newProductList.adapter

import broz.outletmanager.newProductList.data.MainCategoryModel

import java.util.ArrayList

interface MainCategoryInterface {
    fun onMainCategorySelect(subCategoryId: Int,childCategory: ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>)
}
