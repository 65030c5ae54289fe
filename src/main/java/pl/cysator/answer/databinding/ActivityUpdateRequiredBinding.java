/*
 * Gives typed access to the activity_update_required layout: a RelativeLayout root holding two
 * ImageViews and three TextViews. inflate creates the tree and passes it to bind. bind resolves
 * all five children by id and constructs the binding only when none is missing, throwing
 * otherwise.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateHeaderTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Only bind calls this, after checking each view, so the NonNull fields hold for every instance.
   */
  private ActivityUpdateRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView logoIv, @NonNull TextView updateBtn,
      @NonNull TextView updateHeaderTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.logoIv = logoIv;
    this.updateBtn = updateBtn;
    this.updateHeaderTv = updateHeaderTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params. The
    // addView below attaches the view when asked, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_update_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case: R.id.logo_iv fills logoIv, and a failure message
      // shows the id name logo_iv, not the field name.
      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      // Typed as TextView; if the view with this id is of another class, the implicit cast on
      // assignment throws ClassCastException instead of breaking out.
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_header_tv;
      TextView updateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (updateHeaderTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for a view of any
      // other class.
      return new ActivityUpdateRequiredBinding((RelativeLayout) rootView, closeIv, logoIv,
          updateBtn, updateHeaderTv, updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
