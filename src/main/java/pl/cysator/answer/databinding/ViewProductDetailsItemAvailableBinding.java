/*
 * Bundles fourteen views of a product-details item layout, such as a Button, a MediaViewPager, a
 * CoordinatorLayout, a ProductDetailedInformationView and four FrameLayouts, into one object with
 * public final fields. bind looks each view up by ID under the root in one fixed order; if all are
 * found it returns the binding, and the first absent one ends the search with a
 * NullPointerException naming its resource. inflate puts the layout's views inside a parent and
 * then binds that parent, so getRoot returns the parent and every field points at one of its
 * descendants.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.SimilarProductsAnimatedIconView;
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPager;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo.ProductDetailedInformationView;

public final class ViewProductDetailsItemAvailableBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate this is the caller's parent, which
   * may also hold children that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addToCartBt;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the same holds for
   * bottomDetailsExpandedBackground.
   */
  @NonNull
  public final View addToCartSeparator;

  @NonNull
  public final ImageView addToFavoriteIv;

  @NonNull
  public final BadgesContainerView badgesContainerView;

  @NonNull
  public final CoordinatorLayout bottomDetailsContainer;

  @NonNull
  public final View bottomDetailsExpandedBackground;

  @NonNull
  public final FrameLayout colorVersionIcon;

  /**
   * Held as its own class, so callers reach its members directly without casting.
   */
  @NonNull
  public final ProductDetailedInformationView detailedInfoView;

  @NonNull
  public final ConstraintLayout mediaSectionContainer;

  @NonNull
  public final MediaViewPager mediaVp;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final FrameLayout similarProductsIconContainer;

  @NonNull
  public final SimilarProductsAnimatedIconView similarProductsIv;

  @NonNull
  public final FrameLayout videoFullScreenIcon;

  /**
   * Private and called only from bind once all fourteen lookups succeed, so every field is
   * non-null; the argument order must match bind's call, since several parameters share the
   * FrameLayout or View type and a swap would still compile.
   */
  private ViewProductDetailsItemAvailableBinding(@NonNull View rootView,
      @NonNull Button addToCartBt, @NonNull View addToCartSeparator,
      @NonNull ImageView addToFavoriteIv, @NonNull BadgesContainerView badgesContainerView,
      @NonNull CoordinatorLayout bottomDetailsContainer,
      @NonNull View bottomDetailsExpandedBackground, @NonNull FrameLayout colorVersionIcon,
      @NonNull ProductDetailedInformationView detailedInfoView,
      @NonNull ConstraintLayout mediaSectionContainer, @NonNull MediaViewPager mediaVp,
      @NonNull FrameLayout shareIcon, @NonNull FrameLayout similarProductsIconContainer,
      @NonNull SimilarProductsAnimatedIconView similarProductsIv,
      @NonNull FrameLayout videoFullScreenIcon) {
    this.rootView = rootView;
    this.addToCartBt = addToCartBt;
    this.addToCartSeparator = addToCartSeparator;
    this.addToFavoriteIv = addToFavoriteIv;
    this.badgesContainerView = badgesContainerView;
    this.bottomDetailsContainer = bottomDetailsContainer;
    this.bottomDetailsExpandedBackground = bottomDetailsExpandedBackground;
    this.colorVersionIcon = colorVersionIcon;
    this.detailedInfoView = detailedInfoView;
    this.mediaSectionContainer = mediaSectionContainer;
    this.mediaVp = mediaVp;
    this.shareIcon = shareIcon;
    this.similarProductsIconContainer = similarProductsIconContainer;
    this.similarProductsIv = similarProductsIv;
    this.videoFullScreenIcon = videoFullScreenIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsItemAvailableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the view that was not found. Example:
    // a layout lacking bottomDetailsContainer passes the first four lookups, stops at the fifth
    // with id = R.id.bottomDetailsContainer, and never looks for the nine views after it.
    missingId: {
      id = R.id.addToCartBt;
      Button addToCartBt = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBt == null) {
        break missingId;
      }

      id = R.id.addToCartSeparator;
      // Since the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View addToCartSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSeparator == null) {
        break missingId;
      }

      id = R.id.addToFavoriteIv;
      ImageView addToFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteIv == null) {
        break missingId;
      }

      id = R.id.badgesContainerView;
      BadgesContainerView badgesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainerView == null) {
        break missingId;
      }

      id = R.id.bottomDetailsContainer;
      CoordinatorLayout bottomDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bottomDetailsExpandedBackground;
      View bottomDetailsExpandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetailsExpandedBackground == null) {
        break missingId;
      }

      id = R.id.colorVersionIcon;
      FrameLayout colorVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorVersionIcon == null) {
        break missingId;
      }

      id = R.id.detailedInfoView;
      ProductDetailedInformationView detailedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoView == null) {
        break missingId;
      }

      id = R.id.mediaSectionContainer;
      ConstraintLayout mediaSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaSectionContainer == null) {
        break missingId;
      }

      id = R.id.mediaVp;
      // For typed fields like this one, a view with the ID but a different class raises
      // ClassCastException at the assignment and bypasses the missing-view message.
      MediaViewPager mediaVp = ViewBindings.findChildViewById(rootView, id);
      if (mediaVp == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.similarProductsIconContainer;
      FrameLayout similarProductsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsIconContainer == null) {
        break missingId;
      }

      id = R.id.similarProductsIv;
      SimilarProductsAnimatedIconView similarProductsIv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsIv == null) {
        break missingId;
      }

      id = R.id.videoFullScreenIcon;
      FrameLayout videoFullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenIcon == null) {
        break missingId;
      }

      return new ViewProductDetailsItemAvailableBinding(rootView, addToCartBt, addToCartSeparator,
          addToFavoriteIv, badgesContainerView, bottomDetailsContainer,
          bottomDetailsExpandedBackground, colorVersionIcon, detailedInfoView,
          mediaSectionContainer, mediaVp, shareIcon, similarProductsIconContainer,
          similarProductsIv, videoFullScreenIcon);
    }
    // Reached only through a break; getResourceName renders id as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDetailsItemAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because the annotation is not enforced at run time, so no
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent attaches the inflated views to it; bind then searches from parent,
    // so each required ID must be found among parent's descendants.
    inflater.inflate(R.layout.view_product_details_item_available, parent);
    return ViewProductDetailsItemAvailableBinding.bind(parent);
  }
}
