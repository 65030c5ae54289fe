/*
 * Implements a filter row that inflates its layout into itself, binds its title, selection label
 * and icon, and then applies title and icon from XML attributes. Callers fill the selection label
 * and switch between available and unavailable looks. The unavailable state also removes the click
 * listener set through setOpenDialogListener. Switching back to available only recolors the texts.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class FilterCategoryView extends RelativeLayout {

    @BindView(R.id.filter_title)
    TextView filterTitleTv;

    @BindView(R.id.user_selection_list)
    TextView userSelectionListTv;

    @BindView(R.id.triangle_icon)
    ImageView showMoreIcon;

    private String title;

    private int iconResId;

    public FilterCategoryView(Context context) {
        this(context, null);
    }

    public FilterCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FilterCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ButterKnife.bind, or the bound ids would not exist
        // yet.
        inflate(context, R.layout.view_filter_category, this);

        ButterKnife.bind(this);

        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.FilterCategoryView, 0, 0);

        try {
            // The raw indices 1 and 0 must match the attribute order of the FilterCategoryView
            // styleable. A missing attribute gives a null title and an icon id of -1.
            title = typedArray.getString(1);
            iconResId = typedArray.getResourceId(0, -1);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }

        updateViews();
    }

    private void updateViews() {
        // A null title or an icon id of -1 leaves whatever the inflated layout already shows.
        if (title != null) {
            filterTitleTv.setText(title);
        }

        if (iconResId != -1) {
            showMoreIcon.setImageResource(iconResId);
        }
    }

    /**
     * Only recolors the texts. A listener removed by setUnavaibleState stays removed until
     * setOpenDialogListener is called again.
     */
    public void setAvailableState() {
        filterTitleTv.setTextColor(getResources().getColor(R.color.warm_grey));
        userSelectionListTv.setTextColor(getResources().getColor(R.color.warm_grey));
    }

    public void setFilterSelectionLabel(String filterSelectionLabel) {
        userSelectionListTv.setText(filterSelectionLabel);
    }

    public void setFilterTitle(String title) {
        this.filterTitleTv.setText(title);
    }

    public void setOpenDialogListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setUnavaibleState() {
        // Clearing the listener makes an unavailable row ignore taps, not just look grey.
        setOnClickListener(null);
        filterTitleTv.setTextColor(getResources().getColor(R.color.pinkish_grey));
        userSelectionListTv.setTextColor(getResources().getColor(R.color.pinkish_grey));
    }
}
