/*
 * Concrete binding for the dashboard. One observed slot tracks the view model's loading LiveData,
 * and each rebind recomputes the progress bar's visibility from it. Three flag bits lead into the
 * same pass: 0x1 when the LiveData changes, 0x2 when a new model is set and 0x4 on a full
 * invalidate. executeBindings acts on any nonzero flag word, so each of these re-reads the
 * LiveData and re-registers the observer.
 */
package broz.outletmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Maps the views of dash_frag by id; the progress bar follows the view model's showLoading.
 */
public class DashFragBindingImpl extends DashFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the progress bar and slot 0 the root, hence the count of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public DashFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateLiveDataRegistration fills
        // below.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is kept apart from the model bit 0x2 and the
                // LiveData bit 0x1.
                mDirtyFlags = 0x4L;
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
        // Id 4 is the only variable accepted. It matches the id setDashboardViewmodel reports
        // through notifyPropertyChanged.
        if (4 == variableId) {
            setDashboardViewmodel((broz.outletmanager.dashboard.DashboardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboardViewmodel(@Nullable broz.outletmanager.dashboard.DashboardFragmentViewModel DashboardViewmodel) {
        this.mDashboardViewmodel = DashboardViewmodel;
        synchronized(this) {
            // Setting bit 0x2 under the lock means a model set while a pass runs is either
            // consumed by it or stays pending for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings, and fieldId 0 is what the library
        // passes when a LiveData value changes. Returning true makes the library schedule a
        // rebind. Any other slot or field id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A null model yields a null LiveData. Passing null to updateLiveDataRegistration
            // drops any earlier observer in slot 0, so the old model's loading state stops driving
            // the bar.
            androidx.lifecycle.LiveData<java.lang.Boolean> showing = mDashboardViewmodel != null ? mDashboardViewmodel.getShowLoading() : null;
            // LiveData changes reach onFieldChange only once a lifecycle owner has been set on the
            // binding. Without one, the bar shows the value read here and does not follow later
            // updates.
            updateLiveDataRegistration(0, showing);
            // safeUnbox turns a null LiveData or a null value into false. For example, a value of
            // true gives VISIBLE, while null, false or no model gives GONE, so the bar takes no
            // space.
            boolean visible = ViewDataBinding.safeUnbox(showing != null ? showing.getValue() : null);
            this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
