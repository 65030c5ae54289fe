/*
 * Binds the product-details pager layout, a ConstraintLayout root holding one ViewPager2, to typed
 * fields. inflate inflates the layout without attaching it during inflation, optionally adds it to
 * the parent, and passes the root to bind. bind builds the binding only if the pager is found and
 * otherwise throws a NullPointerException naming its ID.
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
import androidx.viewpager2.widget.ViewPager2;

import pl.cysator.answer.R;

public final class FragmentProductDetailsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 productsViewPager;

  private FragmentProductDetailsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 productsViewPager) {
    this.rootView = rootView;
    this.productsViewPager = productsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root while still taking
    // LayoutParams from parent.
    View root = inflater.inflate(R.layout.fragment_product_details_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsPagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports R.id.productsViewPager.
    missingId: {
      id = R.id.productsViewPager;
      ViewPager2 productsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productsViewPager == null) {
        break missingId;
      }

      // The root cast runs after the pager is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentProductDetailsPagerBinding((ConstraintLayout) rootView,
          productsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
