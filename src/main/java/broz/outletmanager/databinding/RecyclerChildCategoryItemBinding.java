/*
 * Declares the card and text view of a child category row, together with a bindable
 * ChildCategoryModel and static factories that inflate recycler_child_category_item or attach to a
 * view already inflated from it. setDataModel is abstract; RecyclerChildCategoryItemBindingImpl
 * implements it and updates the text, and getDataModel returns the last value set, which is null
 * until then.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerChildCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardViewChildCategory;
    @NonNull
    public final TextView textViewItemName;
    @Bindable
    protected broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel mDataModel;

    protected RecyclerChildCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardViewChildCategory
        , TextView textViewItemName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewChildCategory = cardViewChildCategory;
        this.textViewItemName = textViewItemName;
    }
    public abstract void setDataModel(@Nullable broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel DataModel);
    @Nullable
    public broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel.ChildCategoryModel getDataModel() {
        return mDataModel;
    }
    /**
     * Uses the default component. If attachToRoot is true, the new view is added to root; if
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static RecyclerChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerChildCategoryItemBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_child_category_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static RecyclerChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerChildCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerChildCategoryItemBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_child_category_item, null, false, component);
    }
    /**
     * The view must be the root of a recycler_child_category_item layout, because the result is
     * cast to this binding type.
     */
    public static RecyclerChildCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerChildCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerChildCategoryItemBinding)bind(component, view, broz.outletmanager.R.layout.recycler_child_category_item);
    }
}
