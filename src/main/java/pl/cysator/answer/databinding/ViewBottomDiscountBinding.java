/*
 * Binds a layout of text views, two SingleDiscountView instances, a CustomCheckbox and a Button to
 * typed final fields. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each of the twenty-three required children by ID and hands them to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * ConstraintLayout. The references are set once and never reassigned, so a binding always points
 * at the views found when it was built.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.CustomCheckbox;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.SingleDiscountView;

/**
 * Unlike bindings rooted at a plain View, the root here is typed as ConstraintLayout, so getRoot
 * hands callers that type without a cast.
 */
public final class ViewBottomDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleDiscountView acDiscount;

  @NonNull
  public final RelativeLayout acDiscountContainer;

  @NonNull
  public final View acSeparator;

  @NonNull
  public final TextView amountToPayAdditionalCurrency;

  @NonNull
  public final LinearLayout amountToPayContainer;

  @NonNull
  public final TextView basketToPayTv;

  /**
   * Same SingleDiscountView class as acDiscount; the two are told apart only by their IDs, so
   * swapping those IDs in the layout would swap these fields without any error.
   */
  @NonNull
  public final SingleDiscountView codeDiscount;

  @NonNull
  public final View codeSeparator;

  @NonNull
  public final ConstraintLayout discountLabel;

  @NonNull
  public final RelativeLayout discountMethodsContainer;

  @NonNull
  public final TextView dutiesAmountTv;

  @NonNull
  public final TextView itemsTotalValueTv;

  /**
   * Filled from R.id.products_value, so searching the layout XML for the field name will not find
   * it; the same holds for textProductsValue and text_products_value.
   */
  @NonNull
  public final RelativeLayout productsValue;

  @NonNull
  public final View reducePriceBackground;

  @NonNull
  public final TextView reducePriceTv;

  @NonNull
  public final TextView sendAsGiftAdditionalCurrencyPriceTv;

  @NonNull
  public final CustomCheckbox sendAsGiftCbx;

  @NonNull
  public final TextView sendAsGiftInfoTv;

  @NonNull
  public final ImageView sendAsGiftIv;

  @NonNull
  public final ConstraintLayout sendAsGiftLayout;

  @NonNull
  public final TextView sendAsGiftPriceTv;

  @NonNull
  public final TextView textProductsValue;

  @NonNull
  public final Button toCheckoutBtn;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself checks nothing.
   */
  private ViewBottomDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleDiscountView acDiscount, @NonNull RelativeLayout acDiscountContainer,
      @NonNull View acSeparator, @NonNull TextView amountToPayAdditionalCurrency,
      @NonNull LinearLayout amountToPayContainer, @NonNull TextView basketToPayTv,
      @NonNull SingleDiscountView codeDiscount, @NonNull View codeSeparator,
      @NonNull ConstraintLayout discountLabel, @NonNull RelativeLayout discountMethodsContainer,
      @NonNull TextView dutiesAmountTv, @NonNull TextView itemsTotalValueTv,
      @NonNull RelativeLayout productsValue, @NonNull View reducePriceBackground,
      @NonNull TextView reducePriceTv, @NonNull TextView sendAsGiftAdditionalCurrencyPriceTv,
      @NonNull CustomCheckbox sendAsGiftCbx, @NonNull TextView sendAsGiftInfoTv,
      @NonNull ImageView sendAsGiftIv, @NonNull ConstraintLayout sendAsGiftLayout,
      @NonNull TextView sendAsGiftPriceTv, @NonNull TextView textProductsValue,
      @NonNull Button toCheckoutBtn) {
    this.rootView = rootView;
    this.acDiscount = acDiscount;
    this.acDiscountContainer = acDiscountContainer;
    this.acSeparator = acSeparator;
    this.amountToPayAdditionalCurrency = amountToPayAdditionalCurrency;
    this.amountToPayContainer = amountToPayContainer;
    this.basketToPayTv = basketToPayTv;
    this.codeDiscount = codeDiscount;
    this.codeSeparator = codeSeparator;
    this.discountLabel = discountLabel;
    this.discountMethodsContainer = discountMethodsContainer;
    this.dutiesAmountTv = dutiesAmountTv;
    this.itemsTotalValueTv = itemsTotalValueTv;
    this.productsValue = productsValue;
    this.reducePriceBackground = reducePriceBackground;
    this.reducePriceTv = reducePriceTv;
    this.sendAsGiftAdditionalCurrencyPriceTv = sendAsGiftAdditionalCurrencyPriceTv;
    this.sendAsGiftCbx = sendAsGiftCbx;
    this.sendAsGiftInfoTv = sendAsGiftInfoTv;
    this.sendAsGiftIv = sendAsGiftIv;
    this.sendAsGiftLayout = sendAsGiftLayout;
    this.sendAsGiftPriceTv = sendAsGiftPriceTv;
    this.textProductsValue = textProductsValue;
    this.toCheckoutBtn = toCheckoutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, whether it came from inflate or
    // from the caller.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from, and the
   * root's XML layout_width and layout_height are ignored until the caller adds it somewhere.
   */
  @NonNull
  public static ViewBottomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent, and attaching is done separately below. A non-null parent still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.view_bottom_discount, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null; the one-argument
      // overload never reaches this because it passes false.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups cover only this layout's views even
    // after it is attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at the return throws
   * ClassCastException, and that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ViewBottomDiscountBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks past the return with id still holding the constant just tried.
    // Lookups run in this fixed order, so with several views missing only the earliest is
    // reported: if acSeparator and toCheckoutBtn are both absent, the message names acSeparator's
    // ID.
    missingId: {
      id = R.id.acDiscount;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type on assignment. An ID that belongs to a different widget class in the layout therefore
      // fails with ClassCastException rather than the missing-view message.
      SingleDiscountView acDiscount = ViewBindings.findChildViewById(rootView, id);
      if (acDiscount == null) {
        break missingId;
      }

      id = R.id.acDiscountContainer;
      RelativeLayout acDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (acDiscountContainer == null) {
        break missingId;
      }

      id = R.id.acSeparator;
      View acSeparator = ViewBindings.findChildViewById(rootView, id);
      if (acSeparator == null) {
        break missingId;
      }

      id = R.id.amountToPayAdditionalCurrency;
      TextView amountToPayAdditionalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayAdditionalCurrency == null) {
        break missingId;
      }

      id = R.id.amountToPayContainer;
      LinearLayout amountToPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayContainer == null) {
        break missingId;
      }

      id = R.id.basketToPayTv;
      TextView basketToPayTv = ViewBindings.findChildViewById(rootView, id);
      if (basketToPayTv == null) {
        break missingId;
      }

      id = R.id.codeDiscount;
      SingleDiscountView codeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (codeDiscount == null) {
        break missingId;
      }

      id = R.id.codeSeparator;
      View codeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (codeSeparator == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      ConstraintLayout discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountMethodsContainer;
      RelativeLayout discountMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountMethodsContainer == null) {
        break missingId;
      }

      id = R.id.dutiesAmountTv;
      TextView dutiesAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (dutiesAmountTv == null) {
        break missingId;
      }

      id = R.id.itemsTotalValueTv;
      TextView itemsTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemsTotalValueTv == null) {
        break missingId;
      }

      id = R.id.products_value;
      RelativeLayout productsValue = ViewBindings.findChildViewById(rootView, id);
      if (productsValue == null) {
        break missingId;
      }

      id = R.id.reducePriceBackground;
      View reducePriceBackground = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceBackground == null) {
        break missingId;
      }

      id = R.id.reducePriceTv;
      TextView reducePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (reducePriceTv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftAdditionalCurrencyPriceTv;
      TextView sendAsGiftAdditionalCurrencyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftAdditionalCurrencyPriceTv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftCbx;
      CustomCheckbox sendAsGiftCbx = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftCbx == null) {
        break missingId;
      }

      id = R.id.sendAsGiftInfoTv;
      TextView sendAsGiftInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftInfoTv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftIv;
      ImageView sendAsGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftIv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftLayout;
      ConstraintLayout sendAsGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftLayout == null) {
        break missingId;
      }

      id = R.id.sendAsGiftPriceTv;
      TextView sendAsGiftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftPriceTv == null) {
        break missingId;
      }

      id = R.id.text_products_value;
      TextView textProductsValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductsValue == null) {
        break missingId;
      }

      id = R.id.toCheckoutBtn;
      Button toCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (toCheckoutBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null values, passed in the same
      // order as the constructor's parameters.
      return new ViewBottomDiscountBinding((ConstraintLayout) rootView, acDiscount,
          acDiscountContainer, acSeparator, amountToPayAdditionalCurrency, amountToPayContainer,
          basketToPayTv, codeDiscount, codeSeparator, discountLabel, discountMethodsContainer,
          dutiesAmountTv, itemsTotalValueTv, productsValue, reducePriceBackground, reducePriceTv,
          sendAsGiftAdditionalCurrencyPriceTv, sendAsGiftCbx, sendAsGiftInfoTv, sendAsGiftIv,
          sendAsGiftLayout, sendAsGiftPriceTv, textProductsValue, toCheckoutBtn);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with an exception, rather than returning null, means no caller ever
    // holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
