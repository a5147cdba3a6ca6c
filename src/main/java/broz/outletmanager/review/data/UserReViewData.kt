/*
 * One user review from the review list; every field, ratings and creation date included, is a
 * string.
 */
package broz.outletmanager.review.data

data class UserReViewData(

    val review_id: String,

    val title: String,

    val comments: String,

    val ratings: String,

    val created_date: String,

    val user_id: String,

    val first_name: String,

    val last_name: String,

    val name: String,
    val image: String
)
