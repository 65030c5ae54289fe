/*
 * Holds typed references to the views of the purchase-cost layout, so callers can set texts and
 * toggle Group visibility without repeated lookups. Callers get an instance only through inflate
 * or bind. inflate adds the layout's views into a given parent and then calls bind on that parent.
 * bind resolves each of 22 child ids in a fixed order and passes them to the private constructor.
 * If any id is absent, bind stops at that id and throws a NullPointerException naming its
 * resource. All fields are final, so a binding keeps the views found when bind ran and does not
 * pick up later changes to the tree.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewPurchaseCostBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent ViewGroup rather than
   * a newly created view, so getRoot returns that container.
   */
  private final View rootView;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to every view it references
   * in the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group answearClubDiscountGroup;

  @NonNull
  public final TextView answearClubDiscountHeaderTv;

  @NonNull
  public final TextView answearClubDiscountValueTv;

  @NonNull
  public final TextView deliveryCostHeaderTv;

  @NonNull
  public final TextView deliveryCostValueTv;

  @NonNull
  public final Group discountCodeGroup;

  @NonNull
  public final TextView discountCodeHeaderTv;

  @NonNull
  public final TextView discountCodeValueTv;

  @NonNull
  public final Group giftCardGroup;

  @NonNull
  public final TextView giftCardHeaderTv;

  @NonNull
  public final TextView giftCardValueTv;

  @NonNull
  public final Group paymentCostGroup;

  @NonNull
  public final TextView paymentCostHeaderTv;

  @NonNull
  public final TextView paymentCostValueTv;

  @NonNull
  public final TextView productsValueHeaderTv;

  @NonNull
  public final TextView productsValueTv;

  @NonNull
  public final Group sendAsGiftGroup;

  @NonNull
  public final TextView sendAsGiftHeaderTv;

  @NonNull
  public final TextView sendAsGiftValueTv;

  @NonNull
  public final TextView summaryAmountHeaderTv;

  @NonNull
  public final TextView summaryAmountToPayAdditionalCurrencyTv;

  @NonNull
  public final TextView summaryAmountToPayValueTv;

  private ViewPurchaseCostBinding(@NonNull View rootView, @NonNull Group answearClubDiscountGroup,
      @NonNull TextView answearClubDiscountHeaderTv, @NonNull TextView answearClubDiscountValueTv,
      @NonNull TextView deliveryCostHeaderTv, @NonNull TextView deliveryCostValueTv,
      @NonNull Group discountCodeGroup, @NonNull TextView discountCodeHeaderTv,
      @NonNull TextView discountCodeValueTv, @NonNull Group giftCardGroup,
      @NonNull TextView giftCardHeaderTv, @NonNull TextView giftCardValueTv,
      @NonNull Group paymentCostGroup, @NonNull TextView paymentCostHeaderTv,
      @NonNull TextView paymentCostValueTv, @NonNull TextView productsValueHeaderTv,
      @NonNull TextView productsValueTv, @NonNull Group sendAsGiftGroup,
      @NonNull TextView sendAsGiftHeaderTv, @NonNull TextView sendAsGiftValueTv,
      @NonNull TextView summaryAmountHeaderTv,
      @NonNull TextView summaryAmountToPayAdditionalCurrencyTv,
      @NonNull TextView summaryAmountToPayValueTv) {
    this.rootView = rootView;
    this.answearClubDiscountGroup = answearClubDiscountGroup;
    this.answearClubDiscountHeaderTv = answearClubDiscountHeaderTv;
    this.answearClubDiscountValueTv = answearClubDiscountValueTv;
    this.deliveryCostHeaderTv = deliveryCostHeaderTv;
    this.deliveryCostValueTv = deliveryCostValueTv;
    this.discountCodeGroup = discountCodeGroup;
    this.discountCodeHeaderTv = discountCodeHeaderTv;
    this.discountCodeValueTv = discountCodeValueTv;
    this.giftCardGroup = giftCardGroup;
    this.giftCardHeaderTv = giftCardHeaderTv;
    this.giftCardValueTv = giftCardValueTv;
    this.paymentCostGroup = paymentCostGroup;
    this.paymentCostHeaderTv = paymentCostHeaderTv;
    this.paymentCostValueTv = paymentCostValueTv;
    this.productsValueHeaderTv = productsValueHeaderTv;
    this.productsValueTv = productsValueTv;
    this.sendAsGiftGroup = sendAsGiftGroup;
    this.sendAsGiftHeaderTv = sendAsGiftHeaderTv;
    this.sendAsGiftValueTv = sendAsGiftValueTv;
    this.summaryAmountHeaderTv = summaryAmountHeaderTv;
    this.summaryAmountToPayAdditionalCurrencyTv = summaryAmountToPayAdditionalCurrencyTv;
    this.summaryAmountToPayValueTv = summaryAmountToPayValueTv;
  }

  /**
   * This is part of the ViewBinding contract and returns the stored root unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView by id and builds the binding. rootView may be an
   * inflated instance of the layout or a container that already holds its views, which is what
   * inflate supplies.
   */
  @NonNull
  public static ViewPurchaseCostBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can report it.
    int id;
    // Each lookup is followed by a break on null, so the first missing view in this order ends the
    // search and later views are not looked up. For example, if deliveryCostHeaderTv is absent,
    // the three lookups before it succeed, id is left at R.id.deliveryCostHeaderTv, and control
    // jumps to the error path.
    missingId: {
      // id is assigned before each lookup, so it always names the view currently being searched
      // for.
      id = R.id.answearClubDiscountGroup;
      Group answearClubDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (answearClubDiscountGroup == null) {
        break missingId;
      }

      id = R.id.answearClubDiscountHeaderTv;
      TextView answearClubDiscountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (answearClubDiscountHeaderTv == null) {
        break missingId;
      }

      id = R.id.answearClubDiscountValueTv;
      TextView answearClubDiscountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (answearClubDiscountValueTv == null) {
        break missingId;
      }

      id = R.id.deliveryCostHeaderTv;
      TextView deliveryCostHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHeaderTv == null) {
        break missingId;
      }

      id = R.id.deliveryCostValueTv;
      TextView deliveryCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostValueTv == null) {
        break missingId;
      }

      id = R.id.discountCodeGroup;
      Group discountCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeGroup == null) {
        break missingId;
      }

      id = R.id.discountCodeHeaderTv;
      TextView discountCodeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeHeaderTv == null) {
        break missingId;
      }

      id = R.id.discountCodeValueTv;
      TextView discountCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeValueTv == null) {
        break missingId;
      }

      id = R.id.giftCardGroup;
      Group giftCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftCardGroup == null) {
        break missingId;
      }

      id = R.id.giftCardHeaderTv;
      TextView giftCardHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardHeaderTv == null) {
        break missingId;
      }

      id = R.id.giftCardValueTv;
      TextView giftCardValueTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardValueTv == null) {
        break missingId;
      }

      id = R.id.paymentCostGroup;
      Group paymentCostGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentCostGroup == null) {
        break missingId;
      }

      id = R.id.paymentCostHeaderTv;
      TextView paymentCostHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCostHeaderTv == null) {
        break missingId;
      }

      id = R.id.paymentCostValueTv;
      TextView paymentCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCostValueTv == null) {
        break missingId;
      }

      id = R.id.productsValueHeaderTv;
      TextView productsValueHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (productsValueHeaderTv == null) {
        break missingId;
      }

      id = R.id.productsValueTv;
      TextView productsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsValueTv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftGroup;
      Group sendAsGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftGroup == null) {
        break missingId;
      }

      id = R.id.sendAsGiftHeaderTv;
      TextView sendAsGiftHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftHeaderTv == null) {
        break missingId;
      }

      id = R.id.sendAsGiftValueTv;
      TextView sendAsGiftValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGiftValueTv == null) {
        break missingId;
      }

      id = R.id.summaryAmountHeaderTv;
      TextView summaryAmountHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountHeaderTv == null) {
        break missingId;
      }

      id = R.id.summaryAmountToPayAdditionalCurrencyTv;
      TextView summaryAmountToPayAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountToPayAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.summaryAmountToPayValueTv;
      TextView summaryAmountToPayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountToPayValueTv == null) {
        break missingId;
      }

      // This is reached only when all 22 lookups returned non-null. The return leaves the method,
      // so the error code below runs only after a break.
      return new ViewPurchaseCostBinding(rootView, answearClubDiscountGroup,
          answearClubDiscountHeaderTv, answearClubDiscountValueTv, deliveryCostHeaderTv,
          deliveryCostValueTv, discountCodeGroup, discountCodeHeaderTv, discountCodeValueTv,
          giftCardGroup, giftCardHeaderTv, giftCardValueTv, paymentCostGroup, paymentCostHeaderTv,
          paymentCostValueTv, productsValueHeaderTv, productsValueTv, sendAsGiftGroup,
          sendAsGiftHeaderTv, sendAsGiftValueTv, summaryAmountHeaderTv,
          summaryAmountToPayAdditionalCurrencyTv, summaryAmountToPayValueTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message such as one ending in id/deliveryCostHeaderTv.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, so bind either returns a binding
    // with every view present or does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This variant takes no attach flag: the layout is always inflated into parent, and the binding
   * is built on parent itself.
   */
  @NonNull
  public static ViewPurchaseCostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails early with a
    // named message before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
    // return value is not kept because bind searches parent instead.
    inflater.inflate(R.layout.view_purchase_cost, parent);
    // bind receives parent, so the binding's root is the container and the layout's views are
    // found among its children.
    return ViewPurchaseCostBinding.bind(parent);
  }
}
