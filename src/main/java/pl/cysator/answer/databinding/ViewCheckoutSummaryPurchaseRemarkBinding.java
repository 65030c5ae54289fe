/*
 * Binds the views of the checkout purchase-remark layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required id in a fixed order and creates an instance only once all five are
 * found. The first id it cannot find aborts binding with an exception that names it. The root must
 * be a ConstraintLayout, because bind casts it to one.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSwitch;

public final class ViewCheckoutSummaryPurchaseRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addRemarkBt;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final AnswearSwitch remarkSwitch;

  @NonNull
  public final TextView remarkTextTv;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * therefore holds a view that was actually found.
   */
  private ViewCheckoutSummaryPurchaseRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRemarkBt, @NonNull ImageView imageEdit,
      @NonNull LinearLayout remarkContainer, @NonNull AnswearSwitch remarkSwitch,
      @NonNull TextView remarkTextTv) {
    this.rootView = rootView;
    this.addRemarkBt = addRemarkBt;
    this.imageEdit = imageEdit;
    this.remarkContainer = remarkContainer;
    this.remarkSwitch = remarkSwitch;
    this.remarkTextTv = remarkTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryPurchaseRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryPurchaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand afterwards; parent is still passed
    // so the root gets layout params from it. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_checkout_summary_purchase_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryPurchaseRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.addRemarkBt;
      Button addRemarkBt = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkBt == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.remarkContainer;
      LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.remarkSwitch;
      AnswearSwitch remarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remarkSwitch == null) {
        break missingId;
      }

      id = R.id.remarkTextTv;
      TextView remarkTextTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextTv == null) {
        break missingId;
      }

      return new ViewCheckoutSummaryPurchaseRemarkBinding((ConstraintLayout) rootView, addRemarkBt,
          imageEdit, remarkContainer, remarkSwitch, remarkTextTv);
    }
    // For example, if imageEdit is absent, id equals R.id.imageEdit and the message ends with the
    // package-qualified name ":id/imageEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
