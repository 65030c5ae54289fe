/*
 * Binds the category selection layout, which holds a single scalable tab layout, into a parent the
 * caller supplies. inflate adds the layout to that parent and binds it, so the parent is returned
 * by getRoot. bind requires the tab layout and throws with its resource name if it is missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.ScalableTabLayout;

public final class ViewMainCategorySelectionBinding implements ViewBinding {
  /**
   * Refers to the container passed in, not to a view created from the layout; the caller owns it
   * and its lifecycle.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScalableTabLayout genderSelectionTl;

  private ViewMainCategorySelectionBinding(@NonNull View rootView,
      @NonNull ScalableTabLayout genderSelectionTl) {
    this.rootView = rootView;
    this.genderSelectionTl = genderSelectionTl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null check despite the annotation, since the inflated views would otherwise have no
    // container and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the tab layout to parent at once; bind then searches parent for it.
    inflater.inflate(R.layout.view_main_category_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genderSelectionTl;
      ScalableTabLayout genderSelectionTl = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionTl == null) {
        break missingId;
      }

      // Built only when the lookup succeeded, so genderSelectionTl is never null in a returned
      // binding.
      return new ViewMainCategorySelectionBinding(rootView, genderSelectionTl);
    }
    // Turns the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
