/*
 * Gives typed access to the views of the dashboard tiles layout, built by inflate from
 * R.layout.fragment_dashboard_tiles or by bind on an existing tree. bind finds seven child views
 * by id, stopping at the first missing one with a NullPointerException that names it, and passes
 * them with the root to the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public final class FragmentDashboardTilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIconIv;

  @NonNull
  public final RecyclerView homepageRv;

  @NonNull
  public final MainCategorySelectionView mainCategorySelectionView;

  /**
   * Refers to the same object as rootView; it is the layout root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView searchHintsTv;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final View separatorIv;

  private FragmentDashboardTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraIconIv, @NonNull RecyclerView homepageRv,
      @NonNull MainCategorySelectionView mainCategorySelectionView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout searchContainer,
      @NonNull TextView searchHintsTv, @NonNull ImageView searchIconIv, @NonNull View separatorIv) {
    this.rootView = rootView;
    this.cameraIconIv = cameraIconIv;
    this.homepageRv = homepageRv;
    this.mainCategorySelectionView = mainCategorySelectionView;
    this.rootLayout = rootLayout;
    this.searchContainer = searchContainer;
    this.searchHintsTv = searchHintsTv;
    this.searchIconIv = searchIconIv;
    this.separatorIv = separatorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static FragmentDashboardTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens in the next step,
    // and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in turn, recording its id first so the failure path can report it by name.
   */
  @NonNull
  public static FragmentDashboardTilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraIconIv;
      ImageView cameraIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconIv == null) {
        break missingId;
      }

      id = R.id.homepageRv;
      RecyclerView homepageRv = ViewBindings.findChildViewById(rootView, id);
      if (homepageRv == null) {
        break missingId;
      }

      id = R.id.mainCategorySelectionView;
      MainCategorySelectionView mainCategorySelectionView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategorySelectionView == null) {
        break missingId;
      }

      // No lookup here: rootLayout is the root cast to ConstraintLayout, so it cannot be missing,
      // though a root of another type throws ClassCastException at this line.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchHintsTv;
      TextView searchHintsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHintsTv == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.separatorIv;
      View separatorIv = ViewBindings.findChildViewById(rootView, id);
      if (separatorIv == null) {
        break missingId;
      }

      // Both the first argument and rootLayout are the same root, passed under two names.
      return new FragmentDashboardTilesBinding((ConstraintLayout) rootView, cameraIconIv,
          homepageRv, mainCategorySelectionView, rootLayout, searchContainer, searchHintsTv,
          searchIconIv, separatorIv);
    }
    // id holds the last id tried, which is the one whose lookup failed; for example, a missing
    // searchHintsTv yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
