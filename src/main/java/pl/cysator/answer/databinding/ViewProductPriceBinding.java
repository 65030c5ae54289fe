/*
 * Gives typed access to the views of the view_product_price layout, whose contents are inflated
 * straight into a parent supplied by the caller instead of under a root of their own. inflate
 * parses the layout into that parent and hands the parent to bind. bind looks up each required
 * child by id in a fixed order and, once all are found, passes them to the private constructor.
 * The first id that is not found aborts the lookup with a NullPointerException naming that id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductPriceBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; the layout has no root
   * view of its own here, so getRoot hands back this container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View minimalPriceSpacer;

  @NonNull
  public final View minimalPriceSpacer2;

  @NonNull
  public final ConstraintLayout omnibusContainer;

  @NonNull
  public final ImageView omnibusInfoIconIv;

  @NonNull
  public final TextView priceActualAdditionalCurrencyTv;

  @NonNull
  public final TextView priceActualTv;

  @NonNull
  public final TextView priceCurrentAdditionalCurrencyTv;

  @NonNull
  public final TextView priceCurrentLabelTv;

  @NonNull
  public final TextView priceCurrentTv;

  @NonNull
  public final TextView priceDiscountValueOmnibusTv;

  @NonNull
  public final TextView priceDiscountValueTv;

  @NonNull
  public final TextView priceHistoricalTv;

  @NonNull
  public final TextView pricePreviousAdditionalCurrencyTv;

  @NonNull
  public final TextView pricePreviousTv;

  @NonNull
  public final TextView priceRegularTv;

  @NonNull
  public final ConstraintLayout standardContainer;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found in the hierarchy and is non-null.
   */
  private ViewProductPriceBinding(@NonNull View rootView, @NonNull View minimalPriceSpacer,
      @NonNull View minimalPriceSpacer2, @NonNull ConstraintLayout omnibusContainer,
      @NonNull ImageView omnibusInfoIconIv, @NonNull TextView priceActualAdditionalCurrencyTv,
      @NonNull TextView priceActualTv, @NonNull TextView priceCurrentAdditionalCurrencyTv,
      @NonNull TextView priceCurrentLabelTv, @NonNull TextView priceCurrentTv,
      @NonNull TextView priceDiscountValueOmnibusTv, @NonNull TextView priceDiscountValueTv,
      @NonNull TextView priceHistoricalTv, @NonNull TextView pricePreviousAdditionalCurrencyTv,
      @NonNull TextView pricePreviousTv, @NonNull TextView priceRegularTv,
      @NonNull ConstraintLayout standardContainer) {
    this.rootView = rootView;
    this.minimalPriceSpacer = minimalPriceSpacer;
    this.minimalPriceSpacer2 = minimalPriceSpacer2;
    this.omnibusContainer = omnibusContainer;
    this.omnibusInfoIconIv = omnibusInfoIconIv;
    this.priceActualAdditionalCurrencyTv = priceActualAdditionalCurrencyTv;
    this.priceActualTv = priceActualTv;
    this.priceCurrentAdditionalCurrencyTv = priceCurrentAdditionalCurrencyTv;
    this.priceCurrentLabelTv = priceCurrentLabelTv;
    this.priceCurrentTv = priceCurrentTv;
    this.priceDiscountValueOmnibusTv = priceDiscountValueOmnibusTv;
    this.priceDiscountValueTv = priceDiscountValueTv;
    this.priceHistoricalTv = priceHistoricalTv;
    this.pricePreviousAdditionalCurrencyTv = pricePreviousAdditionalCurrencyTv;
    this.pricePreviousTv = pricePreviousTv;
    this.priceRegularTv = priceRegularTv;
    this.standardContainer = standardContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here;
    // without a parent the inflated views would have nowhere to go and bind would have nothing to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the parsed views to parent; its return value is not kept
    // because bind finds the children by searching parent itself.
    inflater.inflate(R.layout.view_product_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductPriceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; control cannot fall
    // off the end of the block because it ends in a return.
    missingId: {
      id = R.id.minimalPriceSpacer;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the id.
      View minimalPriceSpacer = ViewBindings.findChildViewById(rootView, id);
      if (minimalPriceSpacer == null) {
        break missingId;
      }

      id = R.id.minimalPriceSpacer2;
      View minimalPriceSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (minimalPriceSpacer2 == null) {
        break missingId;
      }

      id = R.id.omnibusContainer;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with a ClassCastException rather than the missing-id error.
      ConstraintLayout omnibusContainer = ViewBindings.findChildViewById(rootView, id);
      if (omnibusContainer == null) {
        break missingId;
      }

      id = R.id.omnibusInfoIconIv;
      ImageView omnibusInfoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (omnibusInfoIconIv == null) {
        break missingId;
      }

      id = R.id.priceActualAdditionalCurrencyTv;
      TextView priceActualAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (priceActualAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.priceActualTv;
      TextView priceActualTv = ViewBindings.findChildViewById(rootView, id);
      if (priceActualTv == null) {
        break missingId;
      }

      id = R.id.priceCurrentAdditionalCurrencyTv;
      TextView priceCurrentAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrentAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.priceCurrentLabelTv;
      TextView priceCurrentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrentLabelTv == null) {
        break missingId;
      }

      id = R.id.priceCurrentTv;
      TextView priceCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrentTv == null) {
        break missingId;
      }

      id = R.id.priceDiscountValueOmnibusTv;
      TextView priceDiscountValueOmnibusTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountValueOmnibusTv == null) {
        break missingId;
      }

      id = R.id.priceDiscountValueTv;
      TextView priceDiscountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDiscountValueTv == null) {
        break missingId;
      }

      id = R.id.priceHistoricalTv;
      TextView priceHistoricalTv = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoricalTv == null) {
        break missingId;
      }

      id = R.id.pricePreviousAdditionalCurrencyTv;
      TextView pricePreviousAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviousAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.pricePreviousTv;
      TextView pricePreviousTv = ViewBindings.findChildViewById(rootView, id);
      if (pricePreviousTv == null) {
        break missingId;
      }

      id = R.id.priceRegularTv;
      TextView priceRegularTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRegularTv == null) {
        break missingId;
      }

      id = R.id.standardContainer;
      ConstraintLayout standardContainer = ViewBindings.findChildViewById(rootView, id);
      if (standardContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the argument order must match the
      // constructor's parameters, since many are TextViews and a swap would still compile.
      return new ViewProductPriceBinding(rootView, minimalPriceSpacer, minimalPriceSpacer2,
          omnibusContainer, omnibusInfoIconIv, priceActualAdditionalCurrencyTv, priceActualTv,
          priceCurrentAdditionalCurrencyTv, priceCurrentLabelTv, priceCurrentTv,
          priceDiscountValueOmnibusTv, priceDiscountValueTv, priceHistoricalTv,
          pricePreviousAdditionalCurrencyTv, pricePreviousTv, priceRegularTv, standardContainer);
    }
    // Turns the failing numeric id into its resource name, in package:id/name form, for the
    // message; for example, if only priceHistoricalTv were absent, every earlier lookup would
    // succeed, id would still hold R.id.priceHistoricalTv, and the message would end with that
    // view's name. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
