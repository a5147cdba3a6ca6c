/*
 * Callback that ChildCategoryAdapter uses to report the tapped child category's id.
 */
package broz.outletmanager.newProductList.adapter

interface ChildCategoryInterface {
    fun onChildCategorySelect(categoryId: Int)
}
