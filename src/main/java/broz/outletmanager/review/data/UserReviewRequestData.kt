/*
 * Request for one page of reviews, located by skipSize and pageSize and filtered by dates and
 * rating.
 */
package broz.outletmanager.review.data

data class UserReviewRequestData(
    val language:String,
    val outlet_id:String,
    val store_id:String,
    val skipSize:Int,
    val pageSize:Int,
    val startDate:String,
    val endDate:String,
    val rating:String
)
