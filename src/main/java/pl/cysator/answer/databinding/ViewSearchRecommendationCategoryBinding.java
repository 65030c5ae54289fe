/*
 * Wraps the category recommendation layout, whose root is a ConstraintLayout, and exposes its
 * single category TextView. Both inflate variants end in bind, which requires that TextView before
 * constructing the binding.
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

public final class ViewSearchRecommendationCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTv;

  private ViewSearchRecommendationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchRecommendationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment here, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchRecommendationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the root to it happens below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_recommendation_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchRecommendationCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If categoryTv is absent, id records it for the exception message; otherwise the root is
      // cast to ConstraintLayout, which fails with ClassCastException for another root type.
      TextView categoryTv = ViewBindings.findChildViewById(rootView, R.id.categoryTv);
      if (categoryTv == null) {
        id = R.id.categoryTv;
        break missingId;
      }

      return new ViewSearchRecommendationCategoryBinding((ConstraintLayout) rootView, categoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
