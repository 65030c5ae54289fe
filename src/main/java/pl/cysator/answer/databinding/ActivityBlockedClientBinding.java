/*
 * Binds the blocked client screen, R.layout.activity_blocked_client, to its toolbar, a
 * back-to-shop button and two message texts, all of them required. inflate creates the views and
 * passes the root to bind. bind looks each id up in turn and throws a NullPointerException with
 * the resource name of the first one missing. Otherwise it wraps the views in an object whose
 * final fields are read directly and whose root comes from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityBlockedClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final Button backToShopBtn;

  /**
   * The header and the body of the message are separate TextViews, each bound by its own id.
   */
  @NonNull
  public final TextView blockedClientMessageHeaderTv;

  @NonNull
  public final TextView blockedClientMessageTv;

  private ActivityBlockedClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Button backToShopBtn,
      @NonNull TextView blockedClientMessageHeaderTv, @NonNull TextView blockedClientMessageTv) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.backToShopBtn = backToShopBtn;
    this.blockedClientMessageHeaderTv = blockedClientMessageHeaderTv;
    this.blockedClientMessageTv = blockedClientMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned unattached with no parent layout params, so the caller must place it, for
   * example as an Activity's content view.
   */
  @NonNull
  public static ActivityBlockedClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blocked_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported. If both message views are missing, the
    // header's id appears in the exception, because its check comes first.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.backToShopBtn;
      Button backToShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToShopBtn == null) {
        break missingId;
      }

      id = R.id.blockedClientMessageHeaderTv;
      TextView blockedClientMessageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedClientMessageHeaderTv == null) {
        break missingId;
      }

      id = R.id.blockedClientMessageTv;
      TextView blockedClientMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedClientMessageTv == null) {
        break missingId;
      }

      // Every view was found by this point. The root must be a ConstraintLayout, or the cast
      // throws a ClassCastException.
      return new ActivityBlockedClientBinding((ConstraintLayout) rootView, answearToolbar,
          backToShopBtn, blockedClientMessageHeaderTv, blockedClientMessageTv);
    }
    // Reached only through a break, so id is the failed lookup; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
