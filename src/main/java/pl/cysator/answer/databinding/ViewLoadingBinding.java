/*
 * Binds the loading layout, a single Lottie animation view, into a container the caller supplies.
 * inflate attaches the layout to the parent and binds that parent, which becomes the root. bind
 * throws with the missing view's name if the animation view is absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.cysator.answer.R;

public final class ViewLoadingBinding implements ViewBinding {
  /**
   * The parent the animation view was found in; with inflate, it is the container the caller
   * passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loaderLAV;

  private ViewLoadingBinding(@NonNull View rootView, @NonNull LottieAnimationView loaderLAV) {
    this.rootView = rootView;
    this.loaderLAV = loaderLAV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime, since the layout's views must be added to an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is what makes the next line's bind(parent) able to find loaderLAV.
    inflater.inflate(R.layout.view_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.loaderLAV when the error path is taken.
    int id;
    missingId: {
      id = R.id.loaderLAV;
      LottieAnimationView loaderLAV = ViewBindings.findChildViewById(rootView, id);
      if (loaderLAV == null) {
        break missingId;
      }

      return new ViewLoadingBinding(rootView, loaderLAV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
