/*
 * Declares imageView4, the name text view and a bindable SubCategoryModel for one main category
 * row, plus static factories that inflate recycler_main_category_item or attach to a view already
 * inflated from it. setDataModel is abstract; RecyclerMainCategoryItemBindingImpl implements it
 * and queues the text update, and getDataModel returns the last value set, which is null until
 * then.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerMainCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textViewMainCategoryName;
    /**
     * Holds a SubCategoryModel; the subclass setter assigns it, and executeBindings reads its
     * category name.
     */
    @Bindable
    protected broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel mDataModel;

    protected RecyclerMainCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView4
        , TextView textViewMainCategoryName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.textViewMainCategoryName = textViewMainCategoryName;
    }
    public abstract void setDataModel(@Nullable broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel DataModel);
    @Nullable
    public broz.outletmanager.newProductList.data.MainCategoryModel.SubCategoryModel getDataModel() {
        return mDataModel;
    }
    /**
     * If attachToRoot is true, the inflated row is added to root; if false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RecyclerMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerMainCategoryItemBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_main_category_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component; the non-deprecated overloads forward
     * to these with the default component.
     */
    @NonNull
    @Deprecated
    public static RecyclerMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerMainCategoryItemBinding>inflateInternal(inflater, broz.outletmanager.R.layout.recycler_main_category_item, null, false, component);
    }
    public static RecyclerMainCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must come from recycler_main_category_item.
     */
    @Deprecated
    public static RecyclerMainCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerMainCategoryItemBinding)bind(component, view, broz.outletmanager.R.layout.recycler_main_category_item);
    }
}
