/*
 * Turns the photos slider homepage tile layout into typed references to its header text and photo
 * RecyclerView. inflate merges the layout into the caller's parent and binds that parent. bind
 * throws if either child is missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewPhotosSliderHomepageTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RecyclerView photosRv;

  /**
   * Called only by bind, after both lookups have succeeded.
   */
  private ViewPhotosSliderHomepageTileBinding(@NonNull View rootView, @NonNull TextView headerTv,
      @NonNull RecyclerView photosRv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.photosRv = photosRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotosSliderHomepageTileBinding bind(@NonNull View rootView) {
    int id;
    // The header is looked up before the list. A missing header therefore ends the block before
    // photosRv is searched.
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.photosRv;
      RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
      if (photosRv == null) {
        break missingId;
      }

      return new ViewPhotosSliderHomepageTileBinding(rootView, headerTv, photosRv);
    }
    // id names whichever of the two lookups failed. If the header exists but the list does not,
    // this is R.id.photosRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPhotosSliderHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here means bind must look up the views under parent.
    inflater.inflate(R.layout.view_photos_slider_homepage_tile, parent);
    return ViewPhotosSliderHomepageTileBinding.bind(parent);
  }
}
