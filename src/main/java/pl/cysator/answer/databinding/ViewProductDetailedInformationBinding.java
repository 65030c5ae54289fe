/*
 * Collects nineteen views of a detailed-information layout, among them four RecyclerViews, three
 * ExpandableDescriptionViews, a NestedScrollableHost, a NestedScrollView, a ConstraintLayout and a
 * ProductPriceView, as public final fields of one object. bind searches below a root for each ID
 * in a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first ID absent. inflate adds the layout's views into a parent and then binds that
 * parent, so getRoot returns the parent itself. Fields are set once in the constructor and never
 * reassigned.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.expandabledescription.ExpandableDescriptionView;
import pl.cysator.answer.ui.customviews.nestedscrollablehost.NestedScrollableHost;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewProductDetailedInformationBinding implements ViewBinding {
  /**
   * The view bind was called with; for a binding made by inflate this is the parent passed in, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollableHost badgesContainer;

  @NonNull
  public final RecyclerView badgesRv;

  @NonNull
  public final RecyclerView colorSelectionRv;

  /**
   * deliveryInfoView, descriptionView and refundInfoView share one class, so only their IDs keep
   * them apart; swapping two of these IDs in the layout would still bind without error but point
   * each field at the other section.
   */
  @NonNull
  public final ExpandableDescriptionView deliveryInfoView;

  @NonNull
  public final ExpandableDescriptionView descriptionView;

  @NonNull
  public final NestedScrollView detailsScroll;

  @NonNull
  public final ImageView handleIv;

  @NonNull
  public final FrameLayout productBrandContainer;

  @NonNull
  public final ImageView productBrandIv;

  @NonNull
  public final TextView productBrandTv;

  @NonNull
  public final TextView productColorLabelTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProductPriceView productPricePv;

  @NonNull
  public final TextView productSizesLabelTv;

  @NonNull
  public final ExpandableDescriptionView refundInfoView;

  @NonNull
  public final TextView similarProductsLabelTv;

  @NonNull
  public final RecyclerView similarProductsRv;

  @NonNull
  public final RecyclerView sizeSelectionRv;

  @NonNull
  public final ConstraintLayout topSection;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null; bind
   * must pass the views in this parameter order, since several share a type and a swapped pair
   * would still compile.
   */
  private ViewProductDetailedInformationBinding(@NonNull View rootView,
      @NonNull NestedScrollableHost badgesContainer, @NonNull RecyclerView badgesRv,
      @NonNull RecyclerView colorSelectionRv, @NonNull ExpandableDescriptionView deliveryInfoView,
      @NonNull ExpandableDescriptionView descriptionView, @NonNull NestedScrollView detailsScroll,
      @NonNull ImageView handleIv, @NonNull FrameLayout productBrandContainer,
      @NonNull ImageView productBrandIv, @NonNull TextView productBrandTv,
      @NonNull TextView productColorLabelTv, @NonNull TextView productNameTv,
      @NonNull ProductPriceView productPricePv, @NonNull TextView productSizesLabelTv,
      @NonNull ExpandableDescriptionView refundInfoView,
      @NonNull TextView similarProductsLabelTv, @NonNull RecyclerView similarProductsRv,
      @NonNull RecyclerView sizeSelectionRv, @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.badgesRv = badgesRv;
    this.colorSelectionRv = colorSelectionRv;
    this.deliveryInfoView = deliveryInfoView;
    this.descriptionView = descriptionView;
    this.detailsScroll = detailsScroll;
    this.handleIv = handleIv;
    this.productBrandContainer = productBrandContainer;
    this.productBrandIv = productBrandIv;
    this.productBrandTv = productBrandTv;
    this.productColorLabelTv = productColorLabelTv;
    this.productNameTv = productNameTv;
    this.productPricePv = productPricePv;
    this.productSizesLabelTv = productSizesLabelTv;
    this.refundInfoView = refundInfoView;
    this.similarProductsLabelTv = similarProductsLabelTv;
    this.similarProductsRv = similarProductsRv;
    this.sizeSelectionRv = sizeSelectionRv;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailedInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id first, so on break id is the ID that failed. Example: if
    // only refundInfoView is missing, the fourteen lookups before it succeed, id is left at
    // R.id.refundInfoView, and the four lookups after it are never made.
    missingId: {
      id = R.id.badgesContainer;
      NestedScrollableHost badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.badgesRv;
      RecyclerView badgesRv = ViewBindings.findChildViewById(rootView, id);
      if (badgesRv == null) {
        break missingId;
      }

      id = R.id.colorSelectionRv;
      RecyclerView colorSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectionRv == null) {
        break missingId;
      }

      id = R.id.deliveryInfoView;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      ExpandableDescriptionView deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      ExpandableDescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.detailsScroll;
      NestedScrollView detailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsScroll == null) {
        break missingId;
      }

      id = R.id.handleIv;
      ImageView handleIv = ViewBindings.findChildViewById(rootView, id);
      if (handleIv == null) {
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

      id = R.id.productColorLabelTv;
      TextView productColorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productColorLabelTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPricePv;
      // ProductPriceView is looked up like any other view; the binding makes no call on it, so any
      // setup is left to the caller.
      ProductPriceView productPricePv = ViewBindings.findChildViewById(rootView, id);
      if (productPricePv == null) {
        break missingId;
      }

      id = R.id.productSizesLabelTv;
      TextView productSizesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productSizesLabelTv == null) {
        break missingId;
      }

      id = R.id.refundInfoView;
      ExpandableDescriptionView refundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoView == null) {
        break missingId;
      }

      id = R.id.similarProductsLabelTv;
      TextView similarProductsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsLabelTv == null) {
        break missingId;
      }

      id = R.id.similarProductsRv;
      RecyclerView similarProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRv == null) {
        break missingId;
      }

      id = R.id.sizeSelectionRv;
      RecyclerView sizeSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionRv == null) {
        break missingId;
      }

      id = R.id.topSection;
      // topSection is last only because of the fixed order; when several views are missing the
      // error always names the earliest in this sequence, so supplying one may reveal the next.
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ViewProductDetailedInformationBinding(rootView, badgesContainer, badgesRv,
          colorSelectionRv, deliveryInfoView, descriptionView, detailsScroll, handleIv,
          productBrandContainer, productBrandIv, productBrandTv, productColorLabelTv, productNameTv,
          productPricePv, productSizesLabelTv, refundInfoView, similarProductsLabelTv,
          similarProductsRv, sizeSelectionRv, topSection);
    }
    // Runs only after a break; getResourceName gives the ID as package:type/name so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDetailedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is refused here before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to parent, and bind then
    // searches below parent, so those views must land among its descendants.
    inflater.inflate(R.layout.view_product_detailed_information, parent);
    return ViewProductDetailedInformationBinding.bind(parent);
  }
}
