/*
 * Gives typed access to a categories layout: a LinearLayout root holding a categories RecyclerView
 * and a MainCategorySelectionView. inflate creates the layout and passes its root to bind. bind
 * finds both views by id and throws, naming the first absent one, if either is missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final MainCategorySelectionView mainCategorySelectionView;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRv,
      @NonNull MainCategorySelectionView mainCategorySelectionView) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.mainCategorySelectionView = mainCategorySelectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters, and the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If categories_rv is missing, the block breaks at once with id still set to it, so
    // main_category_selection_view is never looked up and the error names categories_rv.
    missingId: {
      id = R.id.categories_rv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.main_category_selection_view;
      MainCategorySelectionView mainCategorySelectionView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategorySelectionView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws.
      return new FragmentCategoriesBinding((LinearLayout) rootView, categoriesRv,
          mainCategorySelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
