/*
 * Binds the refund delivery-method selection layout, whose root is a ConstraintLayout, to four
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child in turn and throws NullPointerException with the name of the first missing id, so any
 * binding it returns has every field non-null.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView;

public final class FragmentRefundDeliveryMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deliveryMethodsRv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final RefundSummaryValuesView refundSummaryValuesView;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private FragmentRefundDeliveryMethodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deliveryMethodsRv, @NonNull TextView headerTv, @NonNull Button nextBt,
      @NonNull RefundSummaryValuesView refundSummaryValuesView) {
    this.rootView = rootView;
    this.deliveryMethodsRv = deliveryMethodsRv;
    this.headerTv = headerTv;
    this.nextBt = nextBt;
    this.refundSummaryValuesView = refundSummaryValuesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundDeliveryMethodSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundDeliveryMethodSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the call returns the layout root; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_refund_delivery_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundDeliveryMethodSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result breaks out with id left on this lookup, so the lookups after it are skipped
      // and only the first missing view is reported.
      id = R.id.deliveryMethodsRv;
      RecyclerView deliveryMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsRv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.refundSummaryValuesView;
      RefundSummaryValuesView refundSummaryValuesView = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryValuesView == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new FragmentRefundDeliveryMethodSelectionBinding((ConstraintLayout) rootView,
          deliveryMethodsRv, headerTv, nextBt, refundSummaryValuesView);
    }
    // Converts the failing id to its package:id/name form so the message names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
