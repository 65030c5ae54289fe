/*
 * Gives typed access to the views of the order detail layout so callers need no repeated id
 * lookups. `inflate` builds the view tree from R.layout.activity_order_detail and passes it to
 * `bind`, which can also be called on an already inflated tree. `bind` resolves every required id
 * under the root, in a fixed order. Only when all are found does it call the private constructor,
 * which stores each view in a final field. If any id is absent, no instance is created and a
 * NullPointerException carrying that id's resource name is thrown instead.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.checkout.PurchaseCostView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Implements ViewBinding, so generic code reaches the top view through getRoot. Every other view
 * is a public final field, assigned once in the constructor and never reassigned.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, whose return
   * type is narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  /**
   * A ConstraintLayout Barrier draws nothing itself. Its edge follows whichever of its referenced
   * views extends furthest in its direction, so views constrained to it move with the largest of
   * them.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TextView cancelOrderTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references. Toggling this one field therefore shows or hides those views together.
   */
  @NonNull
  public final Group deliveryNumberGroup;

  @NonNull
  public final TextView deliveryNumberHeaderTv;

  @NonNull
  public final TextView deliveryNumberTv;

  @NonNull
  public final Button finishPaymentBtn;

  @NonNull
  public final TextView labelDeliveryAddress;

  @NonNull
  public final TextView labelDeliveryType;

  @NonNull
  public final TextView labelInvoice;

  @NonNull
  public final TextView labelOrderedProducts;

  @NonNull
  public final TextView labelPaymentType;

  @NonNull
  public final TextView labelUserData;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final PurchaseCostView orderCostView;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderStatusHeaderTv;

  @NonNull
  public final TextView orderStatusValueTv;

  @NonNull
  public final LinearLayout packAsGiftServiceLayout;

  @NonNull
  public final TextView productsCountTv;

  /**
   * The binding supplies only the reference. A layout manager and an adapter must be set on it
   * before it displays any items.
   */
  @NonNull
  public final RecyclerView recyclerProductsList;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textDeliveryAddress;

  @NonNull
  public final TextView textDeliveryType;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textUserData;

  @NonNull
  public final Button trackParcelBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree. The constructor itself checks nothing and only assigns fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Barrier buttonsBarrier,
      @NonNull TextView cancelOrderTv, @NonNull Group deliveryNumberGroup,
      @NonNull TextView deliveryNumberHeaderTv, @NonNull TextView deliveryNumberTv,
      @NonNull Button finishPaymentBtn, @NonNull TextView labelDeliveryAddress,
      @NonNull TextView labelDeliveryType, @NonNull TextView labelInvoice,
      @NonNull TextView labelOrderedProducts, @NonNull TextView labelPaymentType,
      @NonNull TextView labelUserData, @NonNull LinearLayout layoutContainer,
      @NonNull PurchaseCostView orderCostView, @NonNull TextView orderDateTv,
      @NonNull TextView orderNumberTv, @NonNull TextView orderStatusHeaderTv,
      @NonNull TextView orderStatusValueTv, @NonNull LinearLayout packAsGiftServiceLayout,
      @NonNull TextView productsCountTv, @NonNull RecyclerView recyclerProductsList,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView textDeliveryAddress,
      @NonNull TextView textDeliveryType, @NonNull TextView textInvoice,
      @NonNull TextView textPaymentType, @NonNull TextView textUserData,
      @NonNull Button trackParcelBtn) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.buttonsBarrier = buttonsBarrier;
    this.cancelOrderTv = cancelOrderTv;
    this.deliveryNumberGroup = deliveryNumberGroup;
    this.deliveryNumberHeaderTv = deliveryNumberHeaderTv;
    this.deliveryNumberTv = deliveryNumberTv;
    this.finishPaymentBtn = finishPaymentBtn;
    this.labelDeliveryAddress = labelDeliveryAddress;
    this.labelDeliveryType = labelDeliveryType;
    this.labelInvoice = labelInvoice;
    this.labelOrderedProducts = labelOrderedProducts;
    this.labelPaymentType = labelPaymentType;
    this.labelUserData = labelUserData;
    this.layoutContainer = layoutContainer;
    this.orderCostView = orderCostView;
    this.orderDateTv = orderDateTv;
    this.orderNumberTv = orderNumberTv;
    this.orderStatusHeaderTv = orderStatusHeaderTv;
    this.orderStatusValueTv = orderStatusValueTv;
    this.packAsGiftServiceLayout = packAsGiftServiceLayout;
    this.productsCountTv = productsCountTv;
    this.recyclerProductsList = recyclerProductsList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.textDeliveryAddress = textDeliveryAddress;
    this.textDeliveryType = textDeliveryType;
    this.textInvoice = textInvoice;
    this.textPaymentType = textPaymentType;
    this.textUserData = textUserData;
    this.trackParcelBtn = trackParcelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes are therefore not turned into
   * LayoutParams, and the root is not attached anywhere; the caller must add it to a container
   * itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater with attachToRoot false, so it only shapes the root's
   * LayoutParams. Attaching happens afterwards through addView, so the returned binding always
   * wraps the inflated root and never the parent. When attachToParent is true, parent must be
   * non-null, or parent.addView throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. A missing id therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects a LinearLayout root whose descendants carry all 30 listed ids. findChildViewById
   * searches the root's children and their subtrees, not the root view itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves it holding
    // the id that failed. Example: if the toolbar is found but nothing has R.id.buttonsBarrier,
    // the second check breaks with id equal to R.id.buttonsBarrier, and that name is reported.
    missingId: {
      id = R.id.answearToolbar;
      // findChildViewById is generic in its return type, so the view is cast at this assignment. A
      // view that has this id but another class fails here with ClassCastException, not with the
      // missing-view error.
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.buttonsBarrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.cancelOrderTv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.deliveryNumberGroup;
      Group deliveryNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberGroup == null) {
        break missingId;
      }

      id = R.id.deliveryNumberHeaderTv;
      TextView deliveryNumberHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberHeaderTv == null) {
        break missingId;
      }

      id = R.id.deliveryNumberTv;
      TextView deliveryNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNumberTv == null) {
        break missingId;
      }

      id = R.id.finishPaymentBtn;
      Button finishPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishPaymentBtn == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case, and each field takes the camelCase form
      // of its id. For example, label_delivery_address becomes labelDeliveryAddress, so a search
      // by field name must allow for the underscores.
      id = R.id.label_delivery_address;
      TextView labelDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.label_delivery_type;
      TextView labelDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryType == null) {
        break missingId;
      }

      id = R.id.label_invoice;
      TextView labelInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelInvoice == null) {
        break missingId;
      }

      id = R.id.label_ordered_products;
      TextView labelOrderedProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderedProducts == null) {
        break missingId;
      }

      id = R.id.label_payment_type;
      TextView labelPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentType == null) {
        break missingId;
      }

      id = R.id.label_user_data;
      TextView labelUserData = ViewBindings.findChildViewById(rootView, id);
      if (labelUserData == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.orderCostView;
      PurchaseCostView orderCostView = ViewBindings.findChildViewById(rootView, id);
      if (orderCostView == null) {
        break missingId;
      }

      id = R.id.orderDateTv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.orderStatusHeaderTv;
      TextView orderStatusHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHeaderTv == null) {
        break missingId;
      }

      id = R.id.orderStatusValueTv;
      TextView orderStatusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValueTv == null) {
        break missingId;
      }

      id = R.id.packAsGiftServiceLayout;
      LinearLayout packAsGiftServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (packAsGiftServiceLayout == null) {
        break missingId;
      }

      id = R.id.productsCountTv;
      TextView productsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountTv == null) {
        break missingId;
      }

      // Another snake_case id: recycler_products_list maps to the field recyclerProductsList.
      id = R.id.recycler_products_list;
      RecyclerView recyclerProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsList == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.text_delivery_address;
      TextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.text_delivery_type;
      TextView textDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryType == null) {
        break missingId;
      }

      id = R.id.text_invoice;
      TextView textInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_user_data;
      TextView textUserData = ViewBindings.findChildViewById(rootView, id);
      if (textUserData == null) {
        break missingId;
      }

      // Last of the 30 checks. Because the lookups run in this order, when several views are
      // absent the error names whichever comes earliest here.
      id = R.id.trackParcelBtn;
      Button trackParcelBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackParcelBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout,
      // matching getRoot's return type, and throws ClassCastException otherwise.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, answearToolbar,
          buttonsBarrier, cancelOrderTv, deliveryNumberGroup, deliveryNumberHeaderTv,
          deliveryNumberTv, finishPaymentBtn, labelDeliveryAddress, labelDeliveryType, labelInvoice,
          labelOrderedProducts, labelPaymentType, labelUserData, layoutContainer, orderCostView,
          orderDateTv, orderNumberTv, orderStatusHeaderTv, orderStatusValueTv, packAsGiftServiceLayout,
          productsCountTv, recyclerProductsList, separator1, separator2, textDeliveryAddress,
          textDeliveryType, textInvoice, textPaymentType, textUserData, trackParcelBtn);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
