/*
 * Abstract binding for the subcategory list screen. Its final fields, filled once in the
 * constructor, hold a progress bar, two RecyclerViews (child categories and products) and a
 * message TextView. Instances come from the sub_category_list_fragment layout through the inflate
 * overloads or bind, each using the default binding component, and there is no bindable variable.
 */
package broz.outletmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

/**
 * Binding for sub_category_list_fragment.
 */
public abstract class SubCategoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewChildCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewProductList;

  @NonNull
  public final android.widget.TextView textViewMessage;

  /**
   * Keeps the four views the subclass resolved and forwards _localFieldCount to ViewDataBinding.
   */
  protected SubCategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerViewChildCategory,
      androidx.recyclerview.widget.RecyclerView recyclerViewProductList,
      android.widget.TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewChildCategory = recyclerViewChildCategory;
    this.recyclerViewProductList = recyclerViewProductList;
    this.textViewMessage = textViewMessage;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static SubCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SubCategoryListFragmentBinding>inflateInternal(inflater, R.layout.sub_category_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static SubCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SubCategoryListFragmentBinding>inflateInternal(inflater, R.layout.sub_category_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from sub_category_list_fragment.
   */
  public static SubCategoryListFragmentBinding bind(@NonNull View view) {
    // Casts the binding the library returns for view under this layout id.
    return (SubCategoryListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sub_category_list_fragment);
  }
}
