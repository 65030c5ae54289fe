/*
 * Binds the similar product list layout. inflate inflates R.layout.fragment_similar_product_list
 * and passes the root to bind. bind finds four children by id (app bar, header, no-results text
 * and list) and wraps them together with the CoordinatorLayout root. All references are final and
 * set once in the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.cysator.answer.R;

public final class FragmentSimilarProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView noResultsTv;

  @NonNull
  public final RecyclerView recycler;

  private FragmentSimilarProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView noResultsTv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.noResultsTv = noResultsTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to the parent afterwards, so bind receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_similar_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarProductListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception reports
      // appBarLayout first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noResultsTv;
      TextView noResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new FragmentSimilarProductListBinding((CoordinatorLayout) rootView, appBarLayout,
          headerLayout, noResultsTv, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
