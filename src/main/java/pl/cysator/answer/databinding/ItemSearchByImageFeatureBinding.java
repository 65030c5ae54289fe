/*
 * Inflates or binds the item_search_by_image_feature layout and exposes its ConstraintLayout root
 * with a thumbnail ImageView and a selection indicator view. Both inflate variants end in bind,
 * which looks up each child by id and refuses to build the binding unless all are present.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemSearchByImageFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View selectionIndicator;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * Private so that every instance comes through bind, which has already checked that both
   * children exist.
   */
  private ItemSearchByImageFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectionIndicator, @NonNull ImageView thumbnailIv) {
    this.rootView = rootView;
    this.selectionIndicator = selectionIndicator;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchByImageFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchByImageFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the inflater from
    // adding the view, which the flag below decides.
    View root = inflater.inflate(R.layout.item_search_by_image_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchByImageFeatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup either continues or breaks out of this block, so reaching the return means both
    // were found; for example, if selectionIndicator is present but thumbnailIv is not, id is left
    // at R.id.thumbnailIv and the message names that resource.
    missingId: {
      id = R.id.selectionIndicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.thumbnailIv;
      ImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      return new ItemSearchByImageFeatureBinding((ConstraintLayout) rootView, selectionIndicator,
          thumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
