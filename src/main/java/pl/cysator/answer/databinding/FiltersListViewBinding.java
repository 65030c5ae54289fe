/*
 * Inflates the filters_list_view layout straight into a caller-supplied container and binds to
 * that container. Its accept button, chosen-filter texts and containers, recycler, header, search
 * view, horizontal scroll view, separator, section container and toolbar are then reachable by
 * field. Unlike a detached inflate, the binding's root is the parent passed in, not a view from
 * the layout. bind can also be given any view whose descendants carry all eleven ids.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSearchView;
import pl.cysator.answer.ui.customviews.FiltersToolbarView;

public final class FiltersListViewBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView chosenFilters;

  @NonNull
  public final RelativeLayout chosenFiltersContainer;

  @NonNull
  public final TextView chosenFiltersLabel;

  @NonNull
  public final RecyclerView filtersRecycler;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AnswearSearchView searchView;

  @NonNull
  public final HorizontalScrollView selectedFiltersScrollview;

  @NonNull
  public final View separator2;

  @NonNull
  public final RelativeLayout switchingSectionsContainer;

  @NonNull
  public final FiltersToolbarView toolbarView;

  private FiltersListViewBinding(@NonNull View rootView, @NonNull Button acceptButton,
      @NonNull TextView chosenFilters, @NonNull RelativeLayout chosenFiltersContainer,
      @NonNull TextView chosenFiltersLabel, @NonNull RecyclerView filtersRecycler,
      @NonNull RelativeLayout headerContainer, @NonNull AnswearSearchView searchView,
      @NonNull HorizontalScrollView selectedFiltersScrollview, @NonNull View separator2,
      @NonNull RelativeLayout switchingSectionsContainer,
      @NonNull FiltersToolbarView toolbarView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.chosenFilters = chosenFilters;
    this.chosenFiltersContainer = chosenFiltersContainer;
    this.chosenFiltersLabel = chosenFiltersLabel;
    this.filtersRecycler = filtersRecycler;
    this.headerContainer = headerContainer;
    this.searchView = searchView;
    this.selectedFiltersScrollview = selectedFiltersScrollview;
    this.separator2 = separator2;
    this.switchingSectionsContainer = switchingSectionsContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: the layout is always attached to a parent, so there is no detached
   * variant.
   */
  @NonNull
  public static FiltersListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent at once; calling this twice on
    // one parent adds a second set.
    inflater.inflate(R.layout.filters_list_view, parent);
    // Binding parent means the lookups cover every child of parent, including children it held
    // before this call. When ids repeat, the first child in order that contains a match wins.
    return bind(parent);
  }

  @NonNull
  public static FiltersListViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Eleven lookups run in field order; for example, if chosen_filters_label is absent, it is
    // reported even when later ids such as toolbarView are also missing.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.chosenFilters;
      TextView chosenFilters = ViewBindings.findChildViewById(rootView, id);
      if (chosenFilters == null) {
        break missingId;
      }

      id = R.id.chosenFiltersContainer;
      RelativeLayout chosenFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (chosenFiltersContainer == null) {
        break missingId;
      }

      id = R.id.chosen_filters_label;
      TextView chosenFiltersLabel = ViewBindings.findChildViewById(rootView, id);
      if (chosenFiltersLabel == null) {
        break missingId;
      }

      id = R.id.filtersRecycler;
      RecyclerView filtersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecycler == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      AnswearSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectedFiltersScrollview;
      HorizontalScrollView selectedFiltersScrollview = ViewBindings.findChildViewById(rootView, id);
      if (selectedFiltersScrollview == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.switching_sections_container;
      RelativeLayout switchingSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchingSectionsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      FiltersToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // No cast is applied, so any container type works as the root.
      return new FiltersListViewBinding(rootView, acceptButton, chosenFilters,
          chosenFiltersContainer, chosenFiltersLabel, filtersRecycler, headerContainer, searchView,
          selectedFiltersScrollview, separator2, switchingSectionsContainer, toolbarView);
    }
    // The message names the first absent id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
