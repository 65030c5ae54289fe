/*
 * Binds the card payment layout, R.layout.activity_card_payment, which has a LinearLayout root. It
 * binds a close icon, a confirm button, a content container, the PayU SDK NewCardView and an
 * overlay. inflate creates the hierarchy and delegates to bind. bind looks each view up in order
 * and throws a NullPointerException naming the first absent id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView;

import pl.cysator.answer.R;

public final class ActivityCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button confirmBt;

  /**
   * A LinearLayout inside the root LinearLayout, distinct from rootView and bound by its own id.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The field is named newCardView but is bound from the snake_case id new_card_view. A layout
   * change must keep that id, not one matching the field name.
   */
  @NonNull
  public final NewCardView newCardView;

  @NonNull
  public final View overlayView;

  private ActivityCardPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull Button confirmBt, @NonNull LinearLayout contentContainer,
      @NonNull NewCardView newCardView, @NonNull View overlayView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBt = confirmBt;
    this.contentContainer = contentContainer;
    this.newCardView = newCardView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmBt;
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This is the one lookup in this method whose id differs from its field name.
      id = R.id.new_card_view;
      NewCardView newCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCardView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityCardPaymentBinding((LinearLayout) rootView, closeIv, confirmBt,
          contentContainer, newCardView, overlayView);
    }
    // Resolves the id left by the break, for example new_card_view, to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
