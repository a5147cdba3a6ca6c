/*
 * Holds the progress bar, category recycler view and error text view of
 * main_category_list_fragment, and keeps a bindable MainCategoryListViewModel. Static factories
 * inflate the layout or bind to a view already inflated from it. The subclass implements
 * setViewModel, and getViewModel returns the last value stored, null until one is set.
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
 * Binding for main_category_list_fragment.
 */
public abstract class MainCategoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewMainCategory;

  @NonNull
  public final android.widget.TextView textViewErrorMessage;

  @Bindable
  protected broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel mViewModel;

  /**
   * The recycler view comes second here but sits in slot 3 of the subclass's view table, so the
   * argument order and the slot numbers are tracked separately.
   */
  protected MainCategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerViewMainCategory,
      android.widget.TextView textViewErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewMainCategory = recyclerViewMainCategory;
    this.textViewErrorMessage = textViewErrorMessage;
  }

  /**
   * The implementation stores the value and marks the binding dirty, with null accepted.
   */
  public abstract void setViewModel(@Nullable broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel viewModel);

  @Nullable
  public broz.outletmanager.newProductList.mainCategory.MainCategoryListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through to inflation unchanged, along with DataBindingUtil's
    // default component.
    return ViewDataBinding.<MainCategoryListFragmentBinding>inflateInternal(inflater, R.layout.main_category_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainCategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MainCategoryListFragmentBinding>inflateInternal(inflater, R.layout.main_category_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from main_category_list_fragment.
   */
  public static MainCategoryListFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories.
    return (MainCategoryListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_category_list_fragment);
  }
}
