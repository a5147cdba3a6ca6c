/*
 * One weight-class entry whose id, title and unit are all kept as strings.
 */
package broz.outletmanager.data

data class WeightClassData (
    val id: String,
    val title: String,
    val unit: String
)
