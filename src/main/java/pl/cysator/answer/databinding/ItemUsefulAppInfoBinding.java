/*
 * Inflates or binds the item_useful_app_info layout and exposes its LinearLayout root with two
 * TextViews, a title and a details text. Every path goes through bind, which checks both children
 * by id before building the binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemUsefulAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id details_info, not detailsInfo, so the field name and the layout id differ
   * in form.
   */
  @NonNull
  public final TextView detailsInfo;

  @NonNull
  public final TextView infoTitle;

  private ItemUsefulAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsInfo,
      @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.detailsInfo = detailsInfo;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsefulAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsefulAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, then addView runs below when attachToParent is true; that pairing
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_useful_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsefulAppInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // details_info is checked before infoTitle, so if both are missing the exception names
    // details_info.
    missingId: {
      id = R.id.details_info;
      TextView detailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfo == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ItemUsefulAppInfoBinding((LinearLayout) rootView, detailsInfo, infoTitle);
    }
    // Turns the int id into its resource name, giving a message ending in id/infoTitle when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
