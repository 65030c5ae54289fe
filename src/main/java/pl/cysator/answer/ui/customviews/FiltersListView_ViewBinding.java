/*
 * Binds eleven child views of a FiltersListView into its fields: header, title, close icon,
 * chosen-filters area, recycler list, accept button and a brand search view. unbind nulls all of
 * them. The one-argument constructor searches the view's own hierarchy, so every id below must be
 * present in its layout or construction throws.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.brands.view.BrandSearchView;

public class FiltersListView_ViewBinding implements Unbinder {
  private FiltersListView target;

  @UiThread
  public FiltersListView_ViewBinding(FiltersListView target) {
    this(target, target);
  }

  @UiThread
  public FiltersListView_ViewBinding(FiltersListView target, View source) {
    this.target = target;

    // The field linearLayout is filled from popup_container, whose name differs from the field's.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.popup_container, "field 'linearLayout'", LinearLayout.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", RelativeLayout.class);
    target.filterTitleLabel = Utils.findRequiredViewAsType(source, R.id.filter_title_label, "field 'filterTitleLabel'", TextView.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    target.chosenFilters = Utils.findRequiredViewAsType(source, R.id.chosen_filters, "field 'chosenFilters'", TextView.class);
    target.filtersRecycler = Utils.findRequiredViewAsType(source, R.id.filters_recycler, "field 'filtersRecycler'", RecyclerView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.button_accept, "field 'acceptButton'", Button.class);
    // The separator and the chosen-filters container are bound with findRequiredView, which does
    // no type check. Their fields accept any View.
    target.topChosenFiltersSeparator = Utils.findRequiredView(source, R.id.separator_1, "field 'topChosenFiltersSeparator'");
    // BrandSearchView is a view type from the brands screen's package. The layout must declare
    // that exact class for the type check to pass.
    target.brandSearchView = Utils.findRequiredViewAsType(source, R.id.brand_search_view, "field 'brandSearchView'", BrandSearchView.class);
    // The id is selected_filters_scroll_view while the field is selectedFiltersScrollview; the id
    // is what the lookup uses.
    target.selectedFiltersScrollview = Utils.findRequiredViewAsType(source, R.id.selected_filters_scroll_view, "field 'selectedFiltersScrollview'", HorizontalScrollView.class);
    target.chosenFiltersContainer = Utils.findRequiredView(source, R.id.chosen_filters_container, "field 'chosenFiltersContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersListView target = this.target;
    // unbind runs once. Clearing this.target first makes every later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the view no longer holds its children after unbind.
    target.linearLayout = null;
    target.headerContainer = null;
    target.filterTitleLabel = null;
    target.closeIcon = null;
    target.chosenFilters = null;
    target.filtersRecycler = null;
    target.acceptButton = null;
    target.topChosenFiltersSeparator = null;
    target.brandSearchView = null;
    target.selectedFiltersScrollview = null;
    target.chosenFiltersContainer = null;
  }
}
