/*
 * Binds the pseudocategory header's views: action link, content container, cover image,
 * description, discount code view, timer and title. inflate adds the layout's views straight into
 * the parent the caller supplies and then runs bind on that parent, so the binding's root is the
 * parent itself. bind looks up each child by ID in a fixed order. The first missing one ends the
 * search with a NullPointerException naming its resource, and the private constructor runs only
 * when all are found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.DiscountCodeView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.TimerView;

public final class ViewPseudocategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionLinkTv;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as the custom LoadingImageView, so the element with this ID must be that class or a
   * subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LoadingImageView coverIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final DiscountCodeView discountCodeView;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView titleTv;

  private ViewPseudocategoryHeaderBinding(@NonNull View rootView,
      @NonNull TextView actionLinkTv, @NonNull ConstraintLayout contentContainer,
      @NonNull LoadingImageView coverIv, @NonNull TextView descriptionTv,
      @NonNull DiscountCodeView discountCodeView, @NonNull TimerView timerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionLinkTv = actionLinkTv;
    this.contentContainer = contentContainer;
    this.coverIv = coverIv;
    this.descriptionTv = descriptionTv;
    this.discountCodeView = discountCodeView;
    this.timerView = timerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPseudocategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the header's views are inflated directly into it; without one
    // there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once. bind then searches parent, so an existing
    // child of parent with one of these IDs could be found in place of the new one.
    inflater.inflate(R.layout.view_pseudocategory_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPseudocategoryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, the code below the block reports
      // the first ID not found, such as R.id.actionLinkTv if the action link is missing.
      id = R.id.actionLinkTv;
      TextView actionLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkTv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coverIv;
      LoadingImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.discountCodeView;
      DiscountCodeView discountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, which matches the
      // parent-based inflate where the root is the caller's ViewGroup.
      return new ViewPseudocategoryHeaderBinding(rootView, actionLinkTv, contentContainer,
          coverIv, descriptionTv, discountCodeView, timerView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
