/*
 * Binds the refund screen's layout to typed, non-null references: a RelativeLayout root with an
 * AnsToolbarView, a ProgressInteractiveIndicator and a FrameLayout found beneath it. inflate
 * builds the tree from activity_refund and passes it to bind. bind requires all three children and
 * constructs the binding only when each is found; otherwise it throws, naming the missing view's
 * resource.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.stepprogresview.ProgressInteractiveIndicator;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final ProgressInteractiveIndicator refundProgressInteractiveIndicator;

  @NonNull
  public final FrameLayout refundsFragmentContainer;

  private ActivityRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull AnsToolbarView answearToolbar,
      @NonNull ProgressInteractiveIndicator refundProgressInteractiveIndicator,
      @NonNull FrameLayout refundsFragmentContainer) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.refundProgressInteractiveIndicator = refundProgressInteractiveIndicator;
    this.refundsFragmentContainer = refundsFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams, and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, skipping the return.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.refundProgressInteractiveIndicator;
      ProgressInteractiveIndicator refundProgressInteractiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refundProgressInteractiveIndicator == null) {
        break missingId;
      }

      id = R.id.refundsFragmentContainer;
      FrameLayout refundsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundsFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRefundBinding((RelativeLayout) rootView, answearToolbar,
          refundProgressInteractiveIndicator, refundsFragmentContainer);
    }
    // Only reached through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
