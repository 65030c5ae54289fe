/*
 * Wraps the root of R.layout.grey_shadow and exposes no child views. bind only checks for null and
 * stores the root as a plain View.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;

public final class GreyShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GreyShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grey_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyShadowBinding bind(@NonNull View rootView) {
    // null is the only input rejected. No cast is made, so a root of any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GreyShadowBinding(rootView);
  }
}
