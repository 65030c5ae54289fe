/*
 * Wires the gender TabLayout child of a MainCategorySelectionView into its genderSelectionTl
 * field, and clears that field again in unbind. The lookup runs when the binding is built, and
 * unbind may run only once afterwards, because the first call drops the stored target.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.cysator.answer.R;

public final class MainCategorySelectionView_ViewBinding implements Unbinder {
  private MainCategorySelectionView target;

  @UiThread
  public MainCategorySelectionView_ViewBinding(MainCategorySelectionView target) {
    this(target, target);
  }

  @UiThread
  public MainCategorySelectionView_ViewBinding(MainCategorySelectionView target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in its message, if the layout has no view
    // with this id or that view is not a TabLayout.
    target.genderSelectionTl = Utils.findRequiredViewAsType(source, R.id.genderSelectionTl, "field 'genderSelectionTl'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainCategorySelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderSelectionTl = null;
  }
}
