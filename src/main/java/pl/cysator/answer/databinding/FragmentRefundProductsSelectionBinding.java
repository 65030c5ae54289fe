/*
 * Keeps typed references to the eight required views of the refund product-selection layout. It
 * builds them either by inflating R.layout.fragment_refund_products_selection or by binding an
 * existing tree. The inflate overloads end in bind, which looks up each view by id, throws on the
 * first one missing and otherwise calls the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class FragmentRefundProductsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button nextBt;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling this one
   * view shows or hides all of them together.
   */
  @NonNull
  public final Group noProductsAvailableGroup;

  @NonNull
  public final TextView noProductsAvailablePlaceholderTv;

  @NonNull
  public final TextView noProductsAvailableReturnsPolicyTv;

  @NonNull
  public final FrameLayout productsContainer;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView refundsStepHeaderTv;

  /**
   * Reached only from bind after all eight lookups succeed, so none of these arguments is null.
   */
  private FragmentRefundProductsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingPb, @NonNull Button nextBt,
      @NonNull Group noProductsAvailableGroup,
      @NonNull TextView noProductsAvailablePlaceholderTv,
      @NonNull TextView noProductsAvailableReturnsPolicyTv,
      @NonNull FrameLayout productsContainer, @NonNull RecyclerView productsRv,
      @NonNull TextView refundsStepHeaderTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.nextBt = nextBt;
    this.noProductsAvailableGroup = noProductsAvailableGroup;
    this.noProductsAvailablePlaceholderTv = noProductsAvailablePlaceholderTv;
    this.noProductsAvailableReturnsPolicyTv = noProductsAvailableReturnsPolicyTv;
    this.productsContainer = productsContainer;
    this.productsRv = productsRv;
    this.refundsStepHeaderTv = refundsStepHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundProductsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundProductsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the view is not attached here. That way
    // the inflater returns the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_refund_products_selection, parent, false);
    // When attachToParent is true, addView is called on parent directly, so true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundProductsSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // loadingPb is checked first. If the root holds none of these ids, the exception names
      // loadingPb rather than any later view.
      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.noProductsAvailableGroup;
      Group noProductsAvailableGroup = ViewBindings.findChildViewById(rootView, id);
      if (noProductsAvailableGroup == null) {
        break missingId;
      }

      id = R.id.noProductsAvailablePlaceholderTv;
      TextView noProductsAvailablePlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (noProductsAvailablePlaceholderTv == null) {
        break missingId;
      }

      id = R.id.noProductsAvailableReturnsPolicyTv;
      TextView noProductsAvailableReturnsPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (noProductsAvailableReturnsPolicyTv == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      FrameLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.refundsStepHeaderTv;
      TextView refundsStepHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (refundsStepHeaderTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here after all children were found.
      return new FragmentRefundProductsSelectionBinding((ConstraintLayout) rootView, loadingPb,
          nextBt, noProductsAvailableGroup, noProductsAvailablePlaceholderTv,
          noProductsAvailableReturnsPolicyTv, productsContainer, productsRv, refundsStepHeaderTv);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. It is turned
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
