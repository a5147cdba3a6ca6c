/*
 * Declares the binding type for the product_frag layout: twelve public view references plus a
 * bindable ProductListFragViewModel slot that a concrete subclass fills. The static inflate
 * overloads inflate R.layout.product_frag through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The short forms pass DataBindingUtil's default
 * component to the deprecated forms that take it explicitly. Callers read views from the fields,
 * and read the view model through the getter after setting it with the abstract setter.
 */
package broz.outletmanager.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import broz.outletmanager.R;

public abstract class ProductFragBinding extends ViewDataBinding {
  // views
  public final android.widget.LinearLayout linearLayout;
  public final android.widget.LinearLayout linearLayout4;
  public final android.widget.Button search;
  public final android.widget.EditText searchProduct;
  public final android.widget.Spinner productCategory;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Filled by the subclass setter; null until then.
   */
  @Bindable
  protected broz.outletmanager.product.ProductListFragViewModel mProductListFragViewModel;
  public final android.widget.Spinner spinnerOrderStatus;
  public final android.widget.TextView textView24;
  public final android.widget.TextView textView3;
  public final android.widget.TextView tvVendorLocation;
  public final android.widget.TextView tvVendorName;

  /**
   * Parameters arrive in alphabetical order rather than field order, so a subclass must pass its
   * view slots in exactly this sequence.
   */
  protected ProductFragBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout4, android.widget.Spinner productCategory, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button search, android.widget.EditText searchProduct, android.widget.Spinner spinnerOrderStatus, android.widget.TextView textView24, android.widget.TextView textView3, android.widget.TextView tvVendorLocation, android.widget.TextView tvVendorName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.productCategory = productCategory;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchProduct = searchProduct;
    this.spinnerOrderStatus = spinnerOrderStatus;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.tvVendorLocation = tvVendorLocation;
    this.tvVendorName = tvVendorName;
  }
  /**
   * Each concrete binding decides whether setting the model also marks views dirty and schedules a
   * rebind.
   */
  public abstract void setProductListFragViewModel(@Nullable broz.outletmanager.product.ProductListFragViewModel ProductListFragViewModel);
  @Nullable
  public broz.outletmanager.product.ProductListFragViewModel getProductListFragViewModel() {
    return mProductListFragViewModel;
  }
  /**
   * Inflates against the given parent; with attachToRoot false the parent only supplies layout
   * parameters and the root is not added to it.
   */
  public static ProductFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProductFragBinding inflate(@NonNull android.view.LayoutInflater inflater
    , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // The cast throws ClassCastException if the inflated layout yields a different binding class.
    return ((ProductFragBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_frag,root, attachToRoot, component)
    );
  }
  /**
   * No parent is passed, so the root view gets no layout parameters from one and is not attached.
   */
  public static ProductFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ProductFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return ((ProductFragBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_frag, null, false, component)
    );
  }
  /**
   * For a view already inflated from product_frag; passing the layout id lets the lookup choose
   * this binding class.
   */
  public static ProductFragBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ProductFragBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    return (ProductFragBinding)bind(component, view, R.layout.product_frag);
  }
}
