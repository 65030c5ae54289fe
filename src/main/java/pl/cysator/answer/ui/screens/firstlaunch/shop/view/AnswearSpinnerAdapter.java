/*
 * Supplies the rows of a Spinner from a list of strings, with an optional hint at position 0. Both
 * the closed spinner (getView) and the open dropdown (getDropDownView) reuse one row layout
 * through bindRow, and each paints the text, icon, separator and colours its own way. Every setter
 * stores its value and calls notifyDataSetChanged, so the spinner redraws with the new count or
 * look. The item list is held as given and may be null, which reads as empty.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ItemSpinnerDropdownBinding;

/**
 * Spinner adapter for plain text options. When a hint is set, it takes position 0 and every option
 * moves down by one.
 */
public class AnswearSpinnerAdapter extends BaseAdapter {

    private List<String> items;

    private String firstAsHint;

    private boolean errorState;

    /**
     * A whole-widget flag read by getView. It is separate from isEnabled(int), which only marks
     * the hint row.
     */
    private boolean enabled = true;

    @ColorRes
    private int backgroundColorRes = R.color.white;

    private boolean expandIconVisible = true;

    public AnswearSpinnerAdapter() {
        this(null);
    }

    public AnswearSpinnerAdapter(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOptionItems(List<String> items) {
        setItems(items);
    }

    public String getFirstAsHint() {
        return firstAsHint;
    }

    /**
     * Setting this changes the count and shifts positions, so the list is refreshed.
     */
    public void setFirstAsHint(String firstAsHint) {
        this.firstAsHint = firstAsHint;
        notifyDataSetChanged();
    }

    public boolean getErrorState() {
        return errorState;
    }

    /**
     * Shown on the closed spinner only; the dropdown rows keep their normal colours.
     */
    public void setErrorState(boolean errorState) {
        this.errorState = errorState;
        notifyDataSetChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public void setBackgroundColor(@ColorRes int colorRes) {
        this.backgroundColorRes = colorRes;
        notifyDataSetChanged();
    }

    public void setExpandIconVisible(boolean visible) {
        this.expandIconVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * The hint exists whenever firstAsHint is non-null, and that is what shifts every option
     * position by one.
     */
    private boolean hasHint() {
        return firstAsHint != null;
    }

    private List<String> getOptions() {
        return items != null ? items : new ArrayList<>();
    }

    @Override
    public int getCount() {
        // For example, 3 options give a count of 3 without a hint and 4 with one; a null list
        // gives 0 or 1.
        return getOptions().size() + (hasHint() ? 1 : 0);
    }

    /**
     * With a hint and 3 options, the count is 4: position 0 gives the hint and position 2 gives
     * items[1].
     */
    @Override
    public String getItem(int position) {
        if (hasHint()) {
            return position == 0 ? firstAsHint : getOptions().get(position - 1);
        }
        // A position outside the list throws from List.get, so callers must stay below getCount.
        return getOptions().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift by one when a hint is set or removed.
        return position;
    }

    /**
     * The hint row can't be picked from the dropdown.
     */
    @Override
    public boolean isEnabled(int position) {
        return !(position == 0 && hasHint());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row may still carry the closed-spinner look, so every visibility and colour
        // is set again here rather than assumed.
        ItemSpinnerDropdownBinding binding = bindRow(convertView, parent);
        Context context = binding.getRoot().getContext();

        binding.optionName.setText(getItem(position));
        // The hint row is grey and the options are black; the error and enabled flags never change
        // dropdown colours.
        binding.optionName.setTextColor(ContextCompat.getColor(context, isEnabled(position) ? R.color.black : R.color.warm_grey));
        binding.triangleIcon.setVisibility(View.GONE);
        // The last row has no separator below it.
        binding.separatorView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        return binding.getRoot();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerDropdownBinding binding = bindRow(convertView, parent);
        Context context = binding.getRoot().getContext();

        binding.optionName.setText(getItem(position));
        // An error makes the text red, even on the hint or a disabled spinner. Otherwise the hint
        // or a disabled spinner gives grey. For example, with a hint and no error, position 0 is
        // grey and position 1 is black.
        int textColor;
        if (errorState) {
            textColor = R.color.red;
        } else if (!enabled || !isEnabled(position)) {
            textColor = R.color.warm_grey;
        } else {
            textColor = R.color.black;
        }
        binding.optionName.setTextColor(ContextCompat.getColor(context, textColor));
        binding.triangleIcon.setVisibility(expandIconVisible ? View.VISIBLE : View.GONE);
        binding.separatorView.setVisibility(View.VISIBLE);
        // Under the closed spinner the separator is always shown, and it turns red along with the
        // text in the error state.
        binding.separatorView.setBackgroundColor(ContextCompat.getColor(context, errorState ? R.color.red : R.color.black));
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));

        return binding.getRoot();
    }

    private ItemSpinnerDropdownBinding bindRow(View convertView, ViewGroup parent) {
        // Inflates only when there is no view to reuse; bind then looks up the child views on the
        // given row.
        View row = convertView != null
                ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        return ItemSpinnerDropdownBinding.bind(row);
    }
}
