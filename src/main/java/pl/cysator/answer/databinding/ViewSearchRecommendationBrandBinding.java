/*
 * Wraps the brand recommendation layout, whose root is a ConstraintLayout, and exposes its brand
 * logo image view. Both inflate variants end in bind, which checks that the logo child exists
 * before building the binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ViewSearchRecommendationBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingImageView brandLogoIv;

  private ViewSearchRecommendationBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImageView brandLogoIv) {
    this.rootView = rootView;
    this.brandLogoIv = brandLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchRecommendationBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchRecommendationBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for the
    // root without adding it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.view_search_recommendation_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchRecommendationBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing logo sets id so the exception names R.id.brandLogoIv; when found, rootView is
      // cast to ConstraintLayout, so a root of any other type fails with ClassCastException.
      LoadingImageView brandLogoIv = ViewBindings.findChildViewById(rootView, R.id.brandLogoIv);
      if (brandLogoIv == null) {
        id = R.id.brandLogoIv;
        break missingId;
      }

      return new ViewSearchRecommendationBrandBinding((ConstraintLayout) rootView, brandLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
