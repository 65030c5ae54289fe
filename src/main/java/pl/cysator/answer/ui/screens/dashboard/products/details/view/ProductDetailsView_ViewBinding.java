/*
 * Looks up the eleven view fields of a ProductDetailsView by resource id inside a source view and
 * stores them on the target, then clears them all in unbind. The one-argument constructor passes
 * the target as its own source, so the view searches its own child hierarchy. Each lookup goes
 * through ButterKnife's required-view helpers, which throw if the id is absent or the view has the
 * wrong type, naming the field in the message.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.customviews.VerticalViewPager;

public class ProductDetailsView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind uses null here to detect
   * a repeated call.
   */
  private ProductDetailsView target;

  @UiThread
  public ProductDetailsView_ViewBinding(ProductDetailsView target) {
    // Uses the target as the search root, which requires its child views to already exist when
    // this runs.
    this(target, target);
  }

  @UiThread
  public ProductDetailsView_ViewBinding(ProductDetailsView target, View source) {
    this.target = target;

    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.pager_images, "field 'imagesViewPager'", VerticalViewPager.class);
    target.imageFavorite = Utils.findRequiredViewAsType(source, R.id.image_favorite, "field 'imageFavorite'", ImageView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", ViewGroup.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ImagePagerIndicatorView.class);
    target.productBottomView = Utils.findRequiredViewAsType(source, R.id.product_bottom_view, "field 'productBottomView'", ProductDetailsBottomView.class);
    target.filtersPopup = Utils.findRequiredViewAsType(source, R.id.filter_items_popup, "field 'filtersPopup'", FiltersListView.class);
    target.unavailableProductBottomView = Utils.findRequiredViewAsType(source, R.id.unavailable_product_view, "field 'unavailableProductBottomView'", UnavailableProductBottomView.class);
    // Unlike the other lookups, this one does no cast, so productOverlayView accepts any View type
    // in the layout.
    target.productOverlayView = Utils.findRequiredView(source, R.id.product_overlay_view, "field 'productOverlayView'");
    target.imageCloseFullScreen = Utils.findRequiredViewAsType(source, R.id.image_close_full_screen, "field 'imageCloseFullScreen'", ImageView.class);
    target.badgesContainerView = Utils.findRequiredViewAsType(source, R.id.badgesContainerView, "field 'badgesContainerView'", BadgesContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so a second unbind
    // throws instead of nulling an already released target.
    ProductDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesViewPager = null;
    target.imageFavorite = null;
    target.imageShare = null;
    target.imageContainer = null;
    target.viewPagerIndicator = null;
    target.productBottomView = null;
    target.filtersPopup = null;
    target.unavailableProductBottomView = null;
    target.productOverlayView = null;
    target.imageCloseFullScreen = null;
    target.badgesContainerView = null;
  }
}
