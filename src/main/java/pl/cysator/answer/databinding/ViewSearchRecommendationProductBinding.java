/*
 * Wraps the search product recommendation layout, rooted in a ConstraintLayout, exposing its image
 * view, name container, price view and product name text. Every creation path runs through bind,
 * which requires all four children and stops at the first one missing.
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
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewSearchRecommendationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingImageView imagePlaceholder;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final TextView productName;

  private ViewSearchRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingImageView imagePlaceholder, @NonNull ConstraintLayout nameContainer,
      @NonNull ProductPriceView priceView, @NonNull TextView productName) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
    this.nameContainer = nameContainer;
    this.priceView = priceView;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root; attaching is done explicitly below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_recommendation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchRecommendationProductBinding bind(@NonNull View rootView) {
    // Children are searched in field order, and the layout ids use underscores while the fields
    // use camelCase, so R.id.price_view is stored as priceView. If image_placeholder and
    // name_container are found but price_view is not, id becomes R.id.price_view and product_name
    // is never looked up.
    int id;
    missingId: {
      LoadingImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, R.id.image_placeholder);
      if (imagePlaceholder == null) {
        id = R.id.image_placeholder;
        break missingId;
      }

      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, R.id.name_container);
      if (nameContainer == null) {
        id = R.id.name_container;
        break missingId;
      }

      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, R.id.price_view);
      if (priceView == null) {
        id = R.id.price_view;
        break missingId;
      }

      TextView productName = ViewBindings.findChildViewById(rootView, R.id.product_name);
      if (productName == null) {
        id = R.id.product_name;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type ends in
      // ClassCastException instead of the missing-view message.
      return new ViewSearchRecommendationProductBinding((ConstraintLayout) rootView, imagePlaceholder,
          nameContainer, priceView, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
