/*
 * Holds no state or logic; the filter dialog obtains it but keeps values in views.
 */
package broz.outletmanager.review.reviewFilter

import androidx.lifecycle.ViewModel

class UserReviewFilterDialogViewModel : ViewModel()
