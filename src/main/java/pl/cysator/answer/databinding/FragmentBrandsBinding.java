/*
 * Binds the brands screen layout: a ConstraintLayout root holding an app bar, a search view, two
 * checkboxes, an alphabet slider, two RecyclerViews and several containers and text views. inflate
 * creates the layout and passes the root to bind. bind looks up eleven children by id in a fixed
 * order, stops at the first absent one with an exception naming it, and otherwise hands them all
 * to the private constructor. The root is exposed twice, through getRoot and through the
 * rootLayout field, and both refer to the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSearchView;
import pl.cysator.answer.ui.customviews.CustomCheckbox;
import pl.cysator.answer.ui.customviews.alphabetslider.AlphabetSliderView;

public final class FragmentBrandsBinding implements ViewBinding {
  /**
   * Private; callers get it as a ConstraintLayout through getRoot, or through rootLayout, which
   * holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphabetSliderView alphabetSliderView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AnswearSearchView brandSearchView;

  @NonNull
  public final TextView brandSliderHeaderTv;

  @NonNull
  public final LinearLayout brandsContainer;

  @NonNull
  public final RecyclerView brandsRv;

  @NonNull
  public final RecyclerView brandsWithLogoRv;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final TextView emptySearchResultsTv;

  @NonNull
  public final CustomCheckbox premiumCb;

  /**
   * Not found by id lookup: bind fills it with the root view itself, so it can never be reported
   * missing and it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomCheckbox sportCb;

  /**
   * rootView and rootLayout receive the same object from bind, so the two fields always alias each
   * other.
   */
  private FragmentBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphabetSliderView alphabetSliderView, @NonNull AppBarLayout appBarLayout,
      @NonNull AnswearSearchView brandSearchView, @NonNull TextView brandSliderHeaderTv,
      @NonNull LinearLayout brandsContainer, @NonNull RecyclerView brandsRv,
      @NonNull RecyclerView brandsWithLogoRv, @NonNull CoordinatorLayout containerLayout,
      @NonNull TextView emptySearchResultsTv, @NonNull CustomCheckbox premiumCb,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomCheckbox sportCb) {
    this.rootView = rootView;
    this.alphabetSliderView = alphabetSliderView;
    this.appBarLayout = appBarLayout;
    this.brandSearchView = brandSearchView;
    this.brandSliderHeaderTv = brandSliderHeaderTv;
    this.brandsContainer = brandsContainer;
    this.brandsRv = brandsRv;
    this.brandsWithLogoRv = brandsWithLogoRv;
    this.containerLayout = containerLayout;
    this.emptySearchResultsTv = emptySearchResultsTv;
    this.premiumCb = premiumCb;
    this.rootLayout = rootLayout;
    this.sportCb = sportCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, and the returned
    // view is the inflated root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      // Lookup order decides which missing view is reported: the first absent one in this sequence
      // ends the search.
      id = R.id.alphabetSliderView;
      AlphabetSliderView alphabetSliderView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetSliderView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brandSearchView;
      AnswearSearchView brandSearchView = ViewBindings.findChildViewById(rootView, id);
      if (brandSearchView == null) {
        break missingId;
      }

      id = R.id.brandSliderHeaderTv;
      TextView brandSliderHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (brandSliderHeaderTv == null) {
        break missingId;
      }

      id = R.id.brandsContainer;
      LinearLayout brandsContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandsContainer == null) {
        break missingId;
      }

      id = R.id.brandsRv;
      RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsRv == null) {
        break missingId;
      }

      id = R.id.brandsWithLogoRv;
      RecyclerView brandsWithLogoRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsWithLogoRv == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      CoordinatorLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.emptySearchResultsTv;
      TextView emptySearchResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultsTv == null) {
        break missingId;
      }

      id = R.id.premiumCb;
      CustomCheckbox premiumCb = ViewBindings.findChildViewById(rootView, id);
      if (premiumCb == null) {
        break missingId;
      }

      // The root is taken directly, with no id lookup and no null check; this step leaves id
      // unchanged, so a missing sportCb below is still reported as sportCb. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sportCb;
      CustomCheckbox sportCb = ViewBindings.findChildViewById(rootView, id);
      if (sportCb == null) {
        break missingId;
      }

      return new FragmentBrandsBinding((ConstraintLayout) rootView, alphabetSliderView,
          appBarLayout, brandSearchView, brandSliderHeaderTv, brandsContainer, brandsRv,
          brandsWithLogoRv, containerLayout, emptySearchResultsTv, premiumCb, rootLayout, sportCb);
    }
    // Only reached by a break. For example, if emptySearchResultsTv is the only absent view, the
    // eight lookups before it succeed, premiumCb and sportCb are never looked up, and the message
    // names emptySearchResultsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
