/*
 * Reply to a review request: status, message, an overall rating string and the page's reviews.
 */
package broz.outletmanager.review.data

import java.util.ArrayList

data class UserReviewResponseData(

    val status: String,

    val message:String,

    val overAllRating:String,

    val review_list: ArrayList<UserReViewData>
)
