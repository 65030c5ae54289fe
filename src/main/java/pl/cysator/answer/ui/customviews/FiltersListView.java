/*
 * Shows a filter's options in a recycler, hidden until show(), and turns taps into selection
 * callbacks. setViewType must come before setAvailableFilters, which reads the type to pick the
 * single- or multi-choice adapter, rebuilds selectedFilters from the options marked selected and
 * shows or hides the accept button. Each adapter reports through onSelectionChanged, which stores
 * the selection and updates the chosen-names line. Single choice reports at once; multi-choice
 * waits for onAccept. Search text goes from the watcher to onSearchInput, which narrows the list
 * by name and tells the optional search listener.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pl.cysator.answer.databinding.FiltersListViewBinding;
import pl.cysator.answer.databinding.ViewAnswearSearchBinding;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.filters.view.FilterListAdapter;
import pl.cysator.answer.ui.screens.dashboard.products.filters.view.FilterSingleChoiceListAdapter;

/**
 * The popup listing the options of one filter. A single-choice filter reports its selection at
 * once; a multi-choice one collects the choices (shown above the list) until the accept button.
 * The list can be narrowed by typing in the search field.
 */
public class FiltersListView extends ConstraintLayout {

    public enum FILTERS_LIST_VIEW_TYPE {
        SINGLE_CHOICE,
        MULTI_CHOICE
    }

    public interface FilterItemsSelectionListener {
        void onSelectionChanged(List<FilterModel> selectedItems);
    }

    public interface FilterItemClickListener {
        void onItemClick(FilterModel item);
    }

    private FiltersListViewBinding viewBinding;
    private ViewAnswearSearchBinding searchBinding;
    /**
     * Read only when setAvailableFilters builds the adapter and when the chosen line or accept
     * button is shown; multi-choice by default.
     */
    private FILTERS_LIST_VIEW_TYPE viewType = FILTERS_LIST_VIEW_TYPE.MULTI_CHOICE;
    /**
     * The full option list from setAvailableFilters; search results are drawn from it and never
     * replace it.
     */
    private List<FilterModel> availableFilters = new ArrayList<>();
    /**
     * Replaced whole by each adapter report; onAccept and the single-choice report hand out copies
     * of it.
     */
    private List<FilterModel> selectedFilters = new ArrayList<>();
    @Nullable
    private FilterListAdapter multiChoiceAdapter;
    @Nullable
    private FilterItemsSelectionListener itemSelectionListener;
    @Nullable
    private FilterItemClickListener itemClickListener;
    @Nullable
    private Function0<Unit> closeListener;
    @Nullable
    private Function1<String, Unit> searchInputListener;

    public FiltersListView(Context context) {
        super(context);
        init();
    }

    public FiltersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FiltersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewBinding = FiltersListViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // Binds to the search view already inflated inside this layout instead of inflating a new
        // one.
        searchBinding = ViewAnswearSearchBinding.bind(viewBinding.searchView);
        viewBinding.filtersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.toolbarView.setOnBackClick(this::onClose);
        viewBinding.acceptButton.setOnClickListener(v -> onAccept());
        // Clearing the text runs the watcher below, so the list returns to all options.
        searchBinding.clearView.setOnClickListener(v -> searchBinding.inputEt.setText(""));
        searchBinding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchInput(s.toString());
            }
        });
        // Hidden from the start; show() is the only method here that makes it visible.
        setVisibility(GONE);
    }

    /**
     * Returns Unit because it serves as a Kotlin function for the toolbar's back click.
     */
    private Unit onClose() {
        if (closeListener != null) {
            closeListener.invoke();
        }
        return Unit.INSTANCE;
    }

    private void onAccept() {
        if (itemSelectionListener != null) {
            // A copy, so a listener that keeps the list is not changed by later selections.
            itemSelectionListener.onSelectionChanged(new ArrayList<>(selectedFilters));
        }
    }

    private void onSearchInput(String input) {
        if (searchInputListener != null) {
            searchInputListener.invoke(input);
        }
        // Multi-choice keeps its adapter and swaps in the filtered list, while single choice gets
        // a new adapter over the matches, wired to the same selection handler; with no adapter set
        // yet nothing is narrowed.
        if (multiChoiceAdapter != null) {
            multiChoiceAdapter.setFilteredModelList(filterByName(input));
            multiChoiceAdapter.notifyDataSetChanged();
        } else if (viewBinding.filtersRecycler.getAdapter() instanceof FilterSingleChoiceListAdapter) {
            FilterSingleChoiceListAdapter adapter = new FilterSingleChoiceListAdapter(filterByName(input));
            adapter.setItemSelectionListener(this::onSelectionChanged);
            viewBinding.filtersRecycler.setAdapter(adapter);
        }
    }

    private List<FilterModel> filterByName(String input) {
        // Empty or null text returns the full list itself, not a copy.
        if (TextUtils.isEmpty(input)) {
            return availableFilters;
        }
        List<FilterModel> matching = new ArrayList<>();
        // Case-insensitive substring match: query "Bla" keeps "Black" and "Navy black" but not
        // "Blue"; options with no name never match.
        String query = input.toLowerCase();
        for (FilterModel filter : availableFilters) {
            if (filter.getName() != null && filter.getName().toLowerCase().contains(query)) {
                matching.add(filter);
            }
        }
        return matching;
    }

    private void onSelectionChanged(List<FilterModel> selected) {
        // Stores the adapter's list itself; copies are made only when it is handed on.
        selectedFilters = selected;
        showChosenFilters();
        // Single choice reports at once; multi-choice only updates the chosen line here.
        if (viewType == FILTERS_LIST_VIEW_TYPE.SINGLE_CHOICE && itemSelectionListener != null) {
            itemSelectionListener.onSelectionChanged(new ArrayList<>(selected));
        }
    }

    private void onItemClick(FilterModel item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    private void showChosenFilters() {
        List<String> names = new ArrayList<>();
        for (FilterModel filter : selectedFilters) {
            names.add(filter.getName());
        }
        // Joins the chosen names with a comma, e.g. "Red, Blue"; the line shows only in
        // multi-choice mode with at least one choice.
        viewBinding.chosenFilters.setText(TextUtils.join(", ", names));
        viewBinding.chosenFiltersContainer.setVisibility(
                viewType == FILTERS_LIST_VIEW_TYPE.MULTI_CHOICE && !names.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * Fills the list with the options; the selected ones are the starting choice.
     */
    public void setAvailableFilters(List<FilterModel> filters) {
        availableFilters = filters;
        // A fresh list, so choices from an earlier call never carry over.
        selectedFilters = new ArrayList<>();
        for (FilterModel filter : filters) {
            if (filter.isSelected()) {
                selectedFilters.add(filter);
            }
        }
        // Cleared before the new adapter is set, so the watcher's pass still meets the previous
        // adapter; the new adapter then starts with the full list.
        searchBinding.inputEt.setText("");
        if (viewType == FILTERS_LIST_VIEW_TYPE.SINGLE_CHOICE) {
            FilterSingleChoiceListAdapter adapter = new FilterSingleChoiceListAdapter(filters);
            adapter.setItemSelectionListener(this::onSelectionChanged);
            // Cleared so that onSearchInput treats the recycler as single-choice.
            multiChoiceAdapter = null;
            viewBinding.filtersRecycler.setAdapter(adapter);
        } else {
            FilterListAdapter adapter = new FilterListAdapter(filters);
            adapter.setItemSelectionListener(this::onSelectionChanged);
            adapter.setItemClickListener(this::onItemClick);
            multiChoiceAdapter = adapter;
            viewBinding.filtersRecycler.setAdapter(adapter);
        }
        // Only multi-choice needs the accept button, since single choice reports each tap.
        viewBinding.acceptButton.setVisibility(viewType == FILTERS_LIST_VIEW_TYPE.MULTI_CHOICE ? VISIBLE : GONE);
        showChosenFilters();
    }

    public void setViewType(FILTERS_LIST_VIEW_TYPE viewType) {
        // Takes effect on the next setAvailableFilters call.
        this.viewType = viewType;
    }

    public void setPopupTitle(String title) {
        viewBinding.toolbarView.setTitle(title);
    }

    public void setAcceptButtonText(@StringRes int textRes) {
        viewBinding.acceptButton.setText(textRes);
    }

    public void setSearchAvailable(boolean available) {
        viewBinding.searchView.setVisibility(available ? VISIBLE : GONE);
    }

    public void setSearchHint(@Nullable String hint) {
        searchBinding.inputEt.setHint(hint);
    }

    public void show() {
        // Alpha is reset along with visibility, so a view left faded still appears.
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void setCloseListener(@Nullable Function0<Unit> closeListener) {
        this.closeListener = closeListener;
    }

    public void setItemSelectionListener(@Nullable FilterItemsSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    public void setItemClickListener(@Nullable FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSearchInputListener(@Nullable Function1<String, Unit> searchInputListener) {
        this.searchInputListener = searchInputListener;
    }
}
