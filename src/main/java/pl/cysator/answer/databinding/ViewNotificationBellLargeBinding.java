/*
 * Binds the bell and tick images of the large notification bell layout. inflate adds the layout's
 * views into the caller's parent and then binds that parent, so the parent is the root; bind finds
 * both images under whatever root it gets and throws if either is missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewNotificationBellLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bellIv;

  @NonNull
  public final ImageView tickIv;

  private ViewNotificationBellLargeBinding(@NonNull View rootView, @NonNull ImageView bellIv,
      @NonNull ImageView tickIv) {
    this.rootView = rootView;
    this.bellIv = bellIv;
    this.tickIv = tickIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBellLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go into parent and parent becomes the root, so this explicit check fails
    // fast even though the parameter is annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_notification_bell_large, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationBellLargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.bellIv;
      ImageView bellIv = ViewBindings.findChildViewById(rootView, id);
      if (bellIv == null) {
        break missingId;
      }

      id = R.id.tickIv;
      ImageView tickIv = ViewBindings.findChildViewById(rootView, id);
      if (tickIv == null) {
        break missingId;
      }

      return new ViewNotificationBellLargeBinding(rootView, bellIv, tickIv);
    }
    // Names the first missing id in lookup order; with both images absent, bellIv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
