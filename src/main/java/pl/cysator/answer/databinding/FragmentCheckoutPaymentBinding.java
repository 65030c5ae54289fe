/*
 * Binds the views of the fragment_checkout_payment layout to typed final fields. A view tree
 * reaches bind either through one of the inflate overloads or from a caller that already has one.
 * bind checks nine required children one after another and throws a NullPointerException naming
 * the first missing ID. Only when all nine exist does it construct the instance. Because bind
 * casts the root to ConstraintLayout, a layout whose top element is another type cannot be bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard.GiftCardView;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * GiftCardView and LoadingView are app view classes; the element carrying each ID must be of
   * that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GiftCardView giftcardView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Held as plain View, so any view class with this ID satisfies the lookup; separator is the
   * same.
   */
  @NonNull
  public final View paymentsMethodBlockView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button savePaymentBt;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order is the order in which bind passes values; paymentsMethodBlockView and
   * separator are both View, so mixing them up would compile and attach the wrong view to each
   * field.
   */
  private FragmentCheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull NestedScrollView contentScrollView,
      @NonNull GiftCardView giftcardView, @NonNull LoadingView loadingView,
      @NonNull View paymentsMethodBlockView, @NonNull RecyclerView recycler,
      @NonNull Button savePaymentBt, @NonNull View separator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentScrollView = contentScrollView;
    this.giftcardView = giftcardView;
    this.loadingView = loadingView;
    this.paymentsMethodBlockView = paymentsMethodBlockView;
    this.recycler = recycler;
    this.savePaymentBt = savePaymentBt;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and its layout attributes get no params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines because inflate with attach set returns the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it holds the failed one; with
    // contentScrollView absent, the block exits after two lookups with id equal to
    // R.id.contentScrollView, and the seven later views are never checked.
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById searches only below rootView, so the root's own ID is never matched
      // here.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.giftcardView;
      GiftCardView giftcardView = ViewBindings.findChildViewById(rootView, id);
      if (giftcardView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentsMethodBlockView;
      View paymentsMethodBlockView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMethodBlockView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.savePaymentBt;
      Button savePaymentBt = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentBt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null views; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCheckoutPaymentBinding((ConstraintLayout) rootView, contentContainer,
          contentScrollView, giftcardView, loadingView, paymentsMethodBlockView, recycler,
          savePaymentBt, separator, titleTv);
    }
    // getResourceName gives the package:id/entry form, so the exception text names the missing
    // layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
