/*
 * Resolves the five review views and copies a review's fields into them when bindings run.
 * setUserReviewData, or setVariable with id 33, stores the data and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes the flags under the lock and, if either bit is set
 * and data is present, writes the name, rating, title, comments and date.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of user_review by id.
 */
public class UserReviewBindingImpl extends UserReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views take slots 1 to 5 with the root in slot 0, so the array has 6 entries.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvComments, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
    }

    public UserReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the rating bar first, so slot 2 leads the argument list.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the root's layout tag, marks the root with this binding, then schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so invalidating alone
                // rewrites the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted. A value of another type throws ClassCastException on the cast.
        if (33 == variableId) {
            setUserReviewData((broz.outletmanager.review.data.UserReViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserReviewData(@Nullable broz.outletmanager.review.data.UserReViewData UserReviewData) {
        // May be null, in which case executeBindings leaves the views as they were.
        this.mUserReviewData = UserReviewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 33 before the rebind request.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit passes the mask. After setUserReviewData the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the views update. With null data nothing is written even when flagged, and because
        // the flags are already cleared, no retry follows.
        if ((dirtyFlags & 0x3L) != 0 && mUserReviewData != null) {
            this.tvName.setText(mUserReviewData.getName());
            // The rating arrives as text and is parsed, so "4.5" shows 4.5 stars. A null or
            // non-numeric value makes parseFloat throw.
            this.ratingBar.setRating(Float.parseFloat(mUserReviewData.getRatings()));
            this.tvTitle.setText(mUserReviewData.getTitle());
            this.tvComments.setText(mUserReviewData.getComments());
            this.tvDate.setText(mUserReviewData.getCreated_date());
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
