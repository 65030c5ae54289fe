/*
 * Wraps the action link, description, icon and title views of a badge layout as public final
 * fields. inflate attaches the layout's views straight to the given parent and passes that parent
 * to bind, which looks up each view by ID and throws a NullPointerException naming the first one
 * absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductDetailedBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionLinkTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private ViewProductDetailedBadgeBinding(@NonNull View rootView, @NonNull TextView actionLinkTv,
      @NonNull TextView descriptionTv, @NonNull ImageView iconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionLinkTv = actionLinkTv;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailedBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left
    // early, id still holds that view's ID; for example, a hierarchy lacking only iconIv fails
    // with the iconIv resource name, and titleTv is never looked up.
    missingId: {
      id = R.id.actionLinkTv;
      TextView actionLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewProductDetailedBadgeBinding(rootView, actionLinkTv, descriptionTv, iconIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDetailedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflater attaches the new views to it, so bind searches from
    // parent and finds them among its descendants.
    inflater.inflate(R.layout.view_product_detailed_badge, parent);
    return ViewProductDetailedBadgeBinding.bind(parent);
  }
}
