/*
 * Abstract binding for the offer card layout. It holds final references to the card's three text
 * views: promotion name, conditions and base amount. Static factories either inflate the layout or
 * wrap a view that was already inflated, always through the default binding component. The
 * concrete subclass supplies the three views.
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
 * Binding for card_view_offer_item.
 */
public abstract class CardViewOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView baseAmount;

  @NonNull
  public final android.widget.TextView conditions;

  @NonNull
  public final android.widget.TextView promotionName;

  /**
   * The views arrive in alphabetical field order, and the subclass decides which mapped slot fills
   * each one.
   */
  protected CardViewOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView baseAmount,
      android.widget.TextView conditions,
      android.widget.TextView promotionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAmount = baseAmount;
    this.conditions = conditions;
    this.promotionName = promotionName;
  }

  @NonNull
  public static CardViewOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated card. When attachToRoot is true, the card
    // is also added to root, and the binding is still returned.
    return ViewDataBinding.<CardViewOfferItemBinding>inflateInternal(inflater, R.layout.card_view_offer_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardViewOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the card's root element are not resolved
    // until the view is placed in a container.
    return ViewDataBinding.<CardViewOfferItemBinding>inflateInternal(inflater, R.layout.card_view_offer_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from card_view_offer_item.
   */
  public static CardViewOfferItemBinding bind(@NonNull View view) {
    return (CardViewOfferItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_offer_item);
  }
}
