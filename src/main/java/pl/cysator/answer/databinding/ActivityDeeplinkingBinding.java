/*
 * Wraps the activity_deeplinking layout, whose root FrameLayout is the only view it exposes; bind
 * does no child lookups, so any FrameLayout root yields a binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;

public final class ActivityDeeplinkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDeeplinkingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deeplinking, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkingBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails with the
    // parameter's name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new ActivityDeeplinkingBinding((FrameLayout) rootView);
  }
}
