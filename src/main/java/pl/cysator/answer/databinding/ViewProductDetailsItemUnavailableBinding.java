/*
 * Gives typed access to the fifteen child views of the unavailable-product layout: a media pager,
 * brand container, icon and text, name, price, unavailable label and message, notify icon,
 * other-products button and separator, a similar-products icon with its container, and the bottom
 * section. inflate attaches the layout's views to the caller's parent and binds that parent, so
 * the caller's container is the root. bind searches for each id in turn and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id that is
 * missing. The private constructor only stores references, so a binding exists only with every
 * field set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.SimilarProductsAnimatedIconView;
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPager;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewProductDetailsItemUnavailableBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the parent the layout was attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final FrameLayout colorVersionIcon;

  @NonNull
  public final MediaViewPager mediaVp;

  @NonNull
  public final ImageView notifyButtonIv;

  @NonNull
  public final Button otherProductsBt;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View otherProductsSeparator;

  @NonNull
  public final FrameLayout productBrandContainer;

  @NonNull
  public final ImageView productBrandIv;

  @NonNull
  public final TextView productBrandTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProductPriceView productPricePv;

  @NonNull
  public final FrameLayout similarProductsIconContainer;

  @NonNull
  public final SimilarProductsAnimatedIconView similarProductsIv;

  @NonNull
  public final TextView unavailableLabelTv;

  @NonNull
  public final TextView unavailableMessageTv;

  /**
   * Called only from bind. Several parameters share a type, such as the TextViews and
   * FrameLayouts, so swapping two of them in the call would still compile and would silently
   * assign the wrong views to the fields.
   */
  private ViewProductDetailsItemUnavailableBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomSection, @NonNull FrameLayout colorVersionIcon,
      @NonNull MediaViewPager mediaVp, @NonNull ImageView notifyButtonIv,
      @NonNull Button otherProductsBt, @NonNull View otherProductsSeparator,
      @NonNull FrameLayout productBrandContainer, @NonNull ImageView productBrandIv,
      @NonNull TextView productBrandTv, @NonNull TextView productNameTv,
      @NonNull ProductPriceView productPricePv,
      @NonNull FrameLayout similarProductsIconContainer,
      @NonNull SimilarProductsAnimatedIconView similarProductsIv,
      @NonNull TextView unavailableLabelTv, @NonNull TextView unavailableMessageTv) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.colorVersionIcon = colorVersionIcon;
    this.mediaVp = mediaVp;
    this.notifyButtonIv = notifyButtonIv;
    this.otherProductsBt = otherProductsBt;
    this.otherProductsSeparator = otherProductsSeparator;
    this.productBrandContainer = productBrandContainer;
    this.productBrandIv = productBrandIv;
    this.productBrandTv = productBrandTv;
    this.productNameTv = productNameTv;
    this.productPricePv = productPricePv;
    this.similarProductsIconContainer = similarProductsIconContainer;
    this.similarProductsIv = similarProductsIv;
    this.unavailableLabelTv = unavailableLabelTv;
    this.unavailableMessageTv = unavailableMessageTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsItemUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so it is checked here before inflation, with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the layout's views to parent; the
    // returned view is ignored because parent is what gets bound.
    inflater.inflate(R.layout.view_product_details_item_unavailable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductDetailsItemUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was not found; e.g. if notifyButtonIv is missing, bottomSection, colorVersionIcon and
    // mediaVp were found, and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.bottomSection;
      // findChildViewById searches below rootView, so rootView itself never matches, and a failed
      // lookup returns null instead of throwing.
      ConstraintLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.colorVersionIcon;
      FrameLayout colorVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorVersionIcon == null) {
        break missingId;
      }

      id = R.id.mediaVp;
      MediaViewPager mediaVp = ViewBindings.findChildViewById(rootView, id);
      if (mediaVp == null) {
        break missingId;
      }

      id = R.id.notifyButtonIv;
      ImageView notifyButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyButtonIv == null) {
        break missingId;
      }

      id = R.id.otherProductsBt;
      Button otherProductsBt = ViewBindings.findChildViewById(rootView, id);
      if (otherProductsBt == null) {
        break missingId;
      }

      id = R.id.otherProductsSeparator;
      View otherProductsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (otherProductsSeparator == null) {
        break missingId;
      }

      id = R.id.productBrandContainer;
      FrameLayout productBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (productBrandContainer == null) {
        break missingId;
      }

      id = R.id.productBrandIv;
      ImageView productBrandIv = ViewBindings.findChildViewById(rootView, id);
      if (productBrandIv == null) {
        break missingId;
      }

      id = R.id.productBrandTv;
      TextView productBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (productBrandTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPricePv;
      ProductPriceView productPricePv = ViewBindings.findChildViewById(rootView, id);
      if (productPricePv == null) {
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

      id = R.id.unavailableLabelTv;
      TextView unavailableLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLabelTv == null) {
        break missingId;
      }

      // The last required lookup; passing it means all fifteen views are present.
      id = R.id.unavailableMessageTv;
      TextView unavailableMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (unavailableMessageTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the order of the
      // lookups above.
      return new ViewProductDetailsItemUnavailableBinding(rootView, bottomSection,
          colorVersionIcon, mediaVp, notifyButtonIv, otherProductsBt, otherProductsSeparator,
          productBrandContainer, productBrandIv, productBrandTv, productNameTv, productPricePv,
          similarProductsIconContainer, similarProductsIv, unavailableLabelTv,
          unavailableMessageTv);
    }
    // Only the first missing id is reported, so fixing a layout can expose further missing ids on
    // the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
