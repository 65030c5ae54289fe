/*
 * Wraps the view_premium_program_info_step_badge_group layout, a FrameLayout root holding one
 * RecyclerView. Callers either inflate a fresh copy, optionally adding it to a parent, or bind a
 * root that is already inflated. Both paths end in bind, which throws rather than returning a
 * partial binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewPremiumProgramInfoStepBadgeGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView badgeGroupRv;

  private ViewPremiumProgramInfoStepBadgeGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView badgeGroupRv) {
    this.rootView = rootView;
    this.badgeGroupRv = badgeGroupRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgramInfoStepBadgeGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumProgramInfoStepBadgeGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent but keeps the
    // inflated root as the returned view, which is what bind needs.
    View root = inflater.inflate(R.layout.view_premium_program_info_step_badge_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumProgramInfoStepBadgeGroupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below.
    // Reaching the return means every child was found.
    missingId: {
      id = R.id.badgeGroupRv;
      RecyclerView badgeGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroupRv == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout. The cast runs only after the child lookup succeeds,
      // so a wrong root type fails here with a ClassCastException.
      return new ViewPremiumProgramInfoStepBadgeGroupBinding((FrameLayout) rootView, badgeGroupRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
