/*
 * Binds the image-with-loading layout into a container the caller supplies. inflate adds the
 * layout to the parent and binds the parent itself, which then serves as the root. bind requires
 * both the image and the loading view, and throws with the missing view's resource name otherwise.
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
import pl.cysator.answer.ui.customviews.LoadingView;

public final class ViewImageLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final LoadingView viewLoading;

  private ViewImageLoadingBinding(@NonNull View rootView, @NonNull ImageView imageContent,
      @NonNull LoadingView viewLoading) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is annotated, since inflating and binding both depend on a
    // real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent here, which is why the next line binds parent rather
    // than a new root.
    inflater.inflate(R.layout.view_image_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageLoadingBinding bind(@NonNull View rootView) {
    // Lookups run in the order the constructor expects; id is left pointing at the first child
    // that is not found.
    int id;
    missingId: {
      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewImageLoadingBinding(rootView, imageContent, viewLoading);
    }
    // Reached only by a break, so id is always the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
