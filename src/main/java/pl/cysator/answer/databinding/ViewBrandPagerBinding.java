/*
 * Binds a tab strip and a ViewPager2 that a layout adds straight into a caller-supplied parent.
 * inflate attaches the layout's views to parent and then runs bind on parent itself, so the
 * binding's root is the parent, not a new view. bind can also be used alone on any tree holding
 * both IDs.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.cysator.answer.R;

public final class ViewBrandPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout brandIndicatorTl;

  @NonNull
  public final ViewPager2 brandVp;

  private ViewBrandPagerBinding(@NonNull View rootView, @NonNull TabLayout brandIndicatorTl,
      @NonNull ViewPager2 brandVp) {
    this.rootView = rootView;
    this.brandIndicatorTl = brandIndicatorTl;
    this.brandVp = brandVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime; a null parent
    // would leave the inflated views with nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because it is non-null; its return value is not
    // needed because bind searches parent.
    inflater.inflate(R.layout.view_brand_pager, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrandPagerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.brandIndicatorTl;
      TabLayout brandIndicatorTl = ViewBindings.findChildViewById(rootView, id);
      if (brandIndicatorTl == null) {
        break missingId;
      }

      id = R.id.brandVp;
      ViewPager2 brandVp = ViewBindings.findChildViewById(rootView, id);
      if (brandVp == null) {
        break missingId;
      }

      return new ViewBrandPagerBinding(rootView, brandIndicatorTl, brandVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
