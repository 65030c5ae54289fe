/*
 * Connects a ProductSizeSelectionView to its close icon, chosen-filters text, filter list, accept
 * button and horizontal scroll view for the selected filters, each found by id in a source view.
 * unbind() drops all five references and clears the target, so calling it again throws.
 */
package pl.cysator.answer.ui.customviews.sizeselection;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class ProductSizeSelectionView_ViewBinding implements Unbinder {
  private ProductSizeSelectionView target;

  @UiThread
  public ProductSizeSelectionView_ViewBinding(ProductSizeSelectionView target) {
    this(target, target);
  }

  @UiThread
  public ProductSizeSelectionView_ViewBinding(ProductSizeSelectionView target, View source) {
    this.target = target;

    // Lookups fail on a missing id or a type mismatch, such as a layout where button_accept is not
    // a Button, and the error names the field.
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    target.chosenFilters = Utils.findRequiredViewAsType(source, R.id.chosen_filters, "field 'chosenFilters'", TextView.class);
    target.filtersRecycler = Utils.findRequiredViewAsType(source, R.id.filters_recycler, "field 'filtersRecycler'", RecyclerView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.button_accept, "field 'acceptButton'", Button.class);
    target.selectedFiltersScrollview = Utils.findRequiredViewAsType(source, R.id.selected_filters_scroll_view, "field 'selectedFiltersScrollview'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ProductSizeSelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binding is spent; the view's own fields are nulled next, so any code that
    // reads them after unbind sees null.
    this.target = null;

    target.closeIcon = null;
    target.chosenFilters = null;
    target.filtersRecycler = null;
    target.acceptButton = null;
    target.selectedFiltersScrollview = null;
  }
}
