/*
 * Binds the twenty child views of the closet product item layout: image, name, price, badges,
 * colour and size rows, notification icons and an add-to-basket button. The inflate overloads
 * create the tree and hand it to bind. bind looks up each id in declaration order and creates the
 * binding only after every lookup succeeds. Because the constructor is private, an instance always
 * has every field set. A missing id ends binding with a NullPointerException that names the first
 * view not found. The root is typed and cast as a RelativeLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewClosetProductBinding implements ViewBinding {
  /**
   * This is the inflated layout root and is what getRoot returns, narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addToBasketBtn;

  @NonNull
  public final BadgesContainerView badgesContainerView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomActionsSpacer;

  @NonNull
  public final TextView colorLabelTv;

  @NonNull
  public final TextView colorValueTv;

  @NonNull
  public final ConstraintLayout dataContainer;

  /**
   * The underlying id is image_percent_layout. Searching the layout by this camel-case field name
   * will not find it.
   */
  @NonNull
  public final PercentRelativeLayout imagePercentLayout;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView lastItemInfoTv;

  @NonNull
  public final ImageView notifyConfirmedIv;

  @NonNull
  public final ImageView notifyIconIv;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LoadingImageView productImage;

  @NonNull
  public final TextView productNameTv;

  /**
   * Also a plain View, like bottomActionsSpacer, so only its presence is checked and not its
   * class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final TextView sizeLabelTv;

  @NonNull
  public final FlexboxLayout sizeLayout;

  @NonNull
  public final TextView sizeValueTv;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. Reordering them
   * must be done in both places.
   */
  private ViewClosetProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addToBasketBtn, @NonNull BadgesContainerView badgesContainerView,
      @NonNull View bottomActionsSpacer, @NonNull TextView colorLabelTv,
      @NonNull TextView colorValueTv, @NonNull ConstraintLayout dataContainer,
      @NonNull PercentRelativeLayout imagePercentLayout, @NonNull LinearLayout itemContainer,
      @NonNull TextView lastItemInfoTv, @NonNull ImageView notifyConfirmedIv,
      @NonNull ImageView notifyIconIv, @NonNull ProductPriceView priceView,
      @NonNull LoadingImageView productImage, @NonNull TextView productNameTv,
      @NonNull View separator, @NonNull ImageView settingsIv, @NonNull TextView sizeLabelTv,
      @NonNull FlexboxLayout sizeLayout, @NonNull TextView sizeValueTv) {
    this.rootView = rootView;
    this.addToBasketBtn = addToBasketBtn;
    this.badgesContainerView = badgesContainerView;
    this.bottomActionsSpacer = bottomActionsSpacer;
    this.colorLabelTv = colorLabelTv;
    this.colorValueTv = colorValueTv;
    this.dataContainer = dataContainer;
    this.imagePercentLayout = imagePercentLayout;
    this.itemContainer = itemContainer;
    this.lastItemInfoTv = lastItemInfoTv;
    this.notifyConfirmedIv = notifyConfirmedIv;
    this.notifyIconIv = notifyIconIv;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameTv = productNameTv;
    this.separator = separator;
    this.settingsIv = settingsIv;
    this.sizeLabelTv = sizeLabelTv;
    this.sizeLayout = sizeLayout;
    this.sizeValueTv = sizeValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClosetProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent supplied for layout params, then attaches manually. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_closet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClosetProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // A null from any lookup breaks out of this block, leaving id set to that view, and skips the
    // constructor call.
    missingId: {
      id = R.id.addToBasketBtn;
      // The lookup returns null when the id is absent. If a view is found under the id but is not
      // a Button, the assignment throws ClassCastException instead of reporting a missing view.
      Button addToBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketBtn == null) {
        break missingId;
      }

      id = R.id.badgesContainerView;
      BadgesContainerView badgesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainerView == null) {
        break missingId;
      }

      id = R.id.bottomActionsSpacer;
      View bottomActionsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsSpacer == null) {
        break missingId;
      }

      id = R.id.colorLabelTv;
      TextView colorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTv == null) {
        break missingId;
      }

      id = R.id.colorValueTv;
      TextView colorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (colorValueTv == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.image_percent_layout;
      PercentRelativeLayout imagePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagePercentLayout == null) {
        break missingId;
      }

      // Another underscore id, item_container, bound to the camel-case field itemContainer.
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.lastItemInfoTv;
      TextView lastItemInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (lastItemInfoTv == null) {
        break missingId;
      }

      id = R.id.notifyConfirmedIv;
      ImageView notifyConfirmedIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyConfirmedIv == null) {
        break missingId;
      }

      id = R.id.notifyIconIv;
      ImageView notifyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconIv == null) {
        break missingId;
      }

      id = R.id.priceView;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      LoadingImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.sizeLabelTv;
      TextView sizeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabelTv == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      FlexboxLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.sizeValueTv;
      TextView sizeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise binding fails here
      // after all twenty lookups have succeeded.
      return new ViewClosetProductBinding((RelativeLayout) rootView, addToBasketBtn,
          badgesContainerView, bottomActionsSpacer, colorLabelTv, colorValueTv, dataContainer,
          imagePercentLayout, itemContainer, lastItemInfoTv, notifyConfirmedIv, notifyIconIv,
          priceView, productImage, productNameTv, separator, settingsIv, sizeLabelTv, sizeLayout,
          sizeValueTv);
    }
    // For example, if only sizeLayout is absent, the first eighteen lookups succeed, id equals
    // R.id.sizeLayout and the message ends with ":id/sizeLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
