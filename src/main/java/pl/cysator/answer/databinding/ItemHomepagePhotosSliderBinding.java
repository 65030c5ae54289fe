/*
 * Binds a homepage photo slider item. inflate builds the ConstraintLayout, and bind looks up the
 * description text, the LoadingImageView for the photo and the title text. It returns them as
 * fields of one binding. Any missing child aborts the whole bind, so a binding never holds a
 * partial set of views.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ItemHomepagePhotosSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LoadingImageView photoLiv;

  @NonNull
  public final TextView titleTv;

  private ItemHomepagePhotosSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull LoadingImageView photoLiv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.photoLiv = photoLiv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepagePhotosSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepagePhotosSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_photos_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepagePhotosSliderBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // The lookup order is description, photo, title, and id tracks the current one. So a layout
    // lacking both photoLiv and titleTv reports only photoLiv.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.photoLiv;
      LoadingImageView photoLiv = ViewBindings.findChildViewById(rootView, id);
      if (photoLiv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHomepagePhotosSliderBinding((ConstraintLayout) rootView, descriptionTv,
          photoLiv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
