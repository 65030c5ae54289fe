/*
 * Wraps the activity_product_details layout so callers reach its toolbar and fragment container as
 * typed fields. Either inflate method builds the view tree and passes it to bind, which finds each
 * required child or throws a NullPointerException naming the first absent one. The binding only
 * holds view references.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the view is added
    // by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports that view's name.
    int id;
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, answearToolbar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
