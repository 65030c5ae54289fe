/*
 * A LinearLayout with color, size and count spinners that serves as the VariationItemView of its
 * own StorageVariationPresenter. Each show method installs a fresh adapter with a hint at position
 * 0 and selects the presenter's one-based position. The color and size listeners skip the hint and
 * forward real picks to the presenter, which reads the other spinners back through the getters. A
 * save goes from onSaveClick to the presenter, which calls notifyModelSaved, and that invokes the
 * listener given to setSaveClickListener.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ItemSelectionAdapter;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerAdapter;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerItem;
import pl.cysator.answer.ui.screens.dashboard.storage.model.ProductVariantModel;
import pl.cysator.answer.ui.screens.dashboard.storage.mvp.StorageVariationPresenter;
import pl.cysator.answer.ui.screens.dashboard.storage.mvp.VariationItemView;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;

public class ProductVariantsSelectionView extends LinearLayout implements VariationItemView {

    public static final String TAG = ProductVariantsSelectionView.class.getSimpleName();
    private View.OnClickListener saveClickListener;
    StorageVariationPresenter presenter;
    @BindView(R.id.countSpinner)
    Spinner countSpinner;
    @BindView(R.id.size_count_container)
    LinearLayout sizeCountContainer;
    @BindView(R.id.colorSpinner)
    Spinner colorSpinner;
    @BindView(R.id.sizeSpinner)
    Spinner sizeSpinner;

    public ProductVariantsSelectionView(Context context) {
        this(context, null);
    }

    public ProductVariantsSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated before binding so the spinner fields exist, and the presenter is
     * created with this view already attached.
     */
    public ProductVariantsSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_product_variants_selection, this);
        ButterKnife.bind(this);
        presenter = new StorageVariationPresenter(this, getContext());
    }

    @Override
    public String getSelectedColor() {
        ColorSpinnerItem selectedColor = (ColorSpinnerItem) colorSpinner.getSelectedItem();
        return selectedColor.getName();
    }

    /**
     * Returns the count as text, or null when nothing is selected; the presenter parses it only
     * when it is digits only.
     */
    @Override
    public String getSelectedCount() {
        return (String) countSpinner.getSelectedItem();
    }

    /**
     * Turns the spinner position into an index into the presenter's size names; the hint at 0 and
     * the first size at 1 both give 0, so the result is never negative.
     */
    @Override
    public int getSelectedSizePosition() {
        if (sizeSpinner.getSelectedItemPosition() == 0) return 0;
        return sizeSpinner.getSelectedItemPosition() - 1;
    }

    public void hideCountSpinner() {
        countSpinner.setVisibility(View.GONE);
    }

    /**
     * The model is not passed on: the listener receives this view, and setSaveClickListener must
     * have been called before any save.
     */
    @Override
    public void notifyModelSaved(ProductVariantModel variantModel) {
        saveClickListener.onClick(this);
    }

    /**
     * Detaching clears the presenter's view so withModel stores a model without drawing; attaching
     * hands this view back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    public void onSaveClick() {
        presenter.onSaveClick();
    }

    public void setSaveClickListener(View.OnClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    /**
     * Inserts the hint at index 0 of the presenter's own list, shifting every color up by one to
     * match the one-based selected position.
     */
    @Override
    public void showColors(List<ColorSpinnerItem> colors, int selected) {
        String hint = getResources().getString(R.string.color);
        colors.add(0, new ColorSpinnerItem(hint));
        colorSpinner.setAdapter(new ColorSpinnerAdapter(colors, hint));
        colorSpinner.setSelection(selected);
        colorSpinner.setOnItemSelectedListener(new ItemSelectionAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                super.onItemSelected(parent, view, position, id);
                // Position 0 is the hint, not a color.
                if (position == 0) return;
                presenter.onColorSelected(getSelectedColor());
            }
        });
    }

    @Override
    public void showCount(List<String> counts, int selected) {
        String hint = getResources().getString(R.string.count);
        AnswearSpinnerAdapter adapter = new AnswearSpinnerAdapter(counts);
        adapter.setFirstAsHint(hint);
        countSpinner.setAdapter(adapter);
        countSpinner.setSelection(selected);
    }

    @Override
    public void showSizes(List<String> sizes, int selected) {
        String hint = getResources().getString(R.string.size);
        AnswearSpinnerAdapter adapter = new AnswearSpinnerAdapter(sizes);
        adapter.setFirstAsHint(hint);
        sizeSpinner.setAdapter(adapter);
        sizeSpinner.setSelection(selected);
        sizeSpinner.setOnItemSelectedListener(new ItemSelectionAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                super.onItemSelected(parent, view, position, id);
                if (position == 0) return;
                // Subtracting the hint gives the presenter an index into its size names, so
                // spinner position 2 becomes size index 1.
                presenter.onSizeSelected(position - 1);
            }
        });
    }
}
