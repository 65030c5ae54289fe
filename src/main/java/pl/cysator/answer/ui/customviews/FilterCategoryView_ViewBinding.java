/*
 * Fills the three @BindView fields of FilterCategoryView by id, with the same ids as its
 * annotations. ButterKnife.bind(this) in that view reaches this class by its name and passes the
 * view as both target and source. unbind nulls the fields. Any id missing from
 * view_filter_category makes the constructor throw.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class FilterCategoryView_ViewBinding implements Unbinder {
  private FilterCategoryView target;

  @UiThread
  public FilterCategoryView_ViewBinding(FilterCategoryView target) {
    this(target, target);
  }

  @UiThread
  public FilterCategoryView_ViewBinding(FilterCategoryView target, View source) {
    this.target = target;

    // filterTitleTv must be bound before FilterCategoryView.updateViews runs, since that method
    // writes the title into it.
    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitleTv'", TextView.class);
    target.userSelectionListTv = Utils.findRequiredViewAsType(source, R.id.user_selection_list, "field 'userSelectionListTv'", TextView.class);
    target.showMoreIcon = Utils.findRequiredViewAsType(source, R.id.triangle_icon, "field 'showMoreIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoryView target = this.target;
    // A second unbind throws because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTitleTv = null;
    target.userSelectionListTv = null;
    target.showMoreIcon = null;
  }
}
