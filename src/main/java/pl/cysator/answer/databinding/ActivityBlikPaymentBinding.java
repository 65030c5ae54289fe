/*
 * Binds the BLIK payment layout R.layout.activity_blik_payment, whose root is a LinearLayout, to
 * four required views: a code input, a close icon, a confirm button and an overlay. inflate builds
 * the hierarchy and bind looks the views up in that order. It throws a NullPointerException naming
 * the first id not found.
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

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;

public final class ActivityBlikPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnswearEditTextNew blikCodeAet;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button confirmBt;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View overlayView;

  private ActivityBlikPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AnswearEditTextNew blikCodeAet, @NonNull ImageView closeIv, @NonNull Button confirmBt,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.blikCodeAet = blikCodeAet;
    this.closeIv = closeIv;
    this.confirmBt = confirmBt;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlikPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlikPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done with addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blik_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If blikCodeAet is absent, the first check breaks out at once and the message names that id,
   * even if later views are also missing.
   */
  @NonNull
  public static ActivityBlikPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.blikCodeAet;
      AnswearEditTextNew blikCodeAet = ViewBindings.findChildViewById(rootView, id);
      if (blikCodeAet == null) {
        break missingId;
      }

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

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other
      // screens, or the cast throws.
      return new ActivityBlikPaymentBinding((LinearLayout) rootView, blikCodeAet, closeIv,
          confirmBt, overlayView);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
