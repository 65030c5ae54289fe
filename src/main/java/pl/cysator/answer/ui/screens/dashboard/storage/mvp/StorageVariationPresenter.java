/*
 * Keeps the color, size and count a user picks for one product variant in step with the variant
 * map of a ProductVariantModel, and drives a VariationItemView to show them. withModel seeds the
 * picks from the model's selected variant. refreshViews then lists only the colors that offer the
 * selected size, the sizes of the selected color, and counts up to the chosen variant's stock. The
 * view reports picks through onColorSelected and onSizeSelected, which re-read the view's other
 * spinners, recompute the variant and redraw. onSaveClick copies the current picks back into the
 * model and tells the view; positions sent to the view are one-based because the view puts a hint
 * at position 0.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.mvp;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ColorAttribute;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerItem;
import pl.cysator.answer.ui.screens.dashboard.storage.model.ProductVariantModel;
import pl.cysator.answer.ui.screens.dashboard.storage.model.SimpleVariantModel;

public class StorageVariationPresenter {
    public static final String TAG = "StorageVariationPresenter";
    private VariationItemView view;
    private ProductVariantModel variantModel;
    private String selectedSize;
    private String selectedColor;
    /**
     * Variant matching selectedColor and selectedSize; it is null after a pick that matches no
     * variant, and showCounts reads it.
     */
    private SimpleVariantModel selectedVariant;
    private int selectedCount;
    /**
     * Size names in the same order as the last size list shown, rebuilt by showSizes; a view size
     * position minus the hint is an index into this list.
     */
    private List<String> sizeNames;
    private Context context;
    /**
     * When true, sizes with zero stock are shown without the unavailable suffix.
     */
    private boolean allowUnavailable;

    public StorageVariationPresenter(VariationItemView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Tells whether the color's variant list has a variant whose size name equals selectedSize;
     * the color must be a key of the map.
     */
    private boolean containsSize(ColorAttribute color, Map<ColorAttribute, List<SimpleVariantModel>> amountMap) {
        for (SimpleVariantModel simpleVariantModel : amountMap.get(color)) {
            if (simpleVariantModel.getSizeAttribute().getName().equals(selectedSize)) return true;
        }
        return false;
    }

    /**
     * Builds the size label: a stock of one adds the last-item text, a stock of zero adds the
     * unavailable text unless allowUnavailable is set, and any other stock gives the bare name, so
     * size M with stock 0 reads M, a dash, then the unavailable string.
     */
    @NonNull
    private String formatSizeLabel(SimpleVariantModel variantModel) {
        if (variantModel.getMaxCount() == 1) {
            return variantModel.getSizeAttribute().getName() + " - " + context.getResources().getString(R.string.last_item);
        } else if (!allowUnavailable && variantModel.getMaxCount() == 0) {
            return variantModel.getSizeAttribute().getName() + " - " + context.getResources().getString(R.string.product_unavailable);
        }
        return variantModel.getSizeAttribute().getName();
    }

    /**
     * Returns the selected color's variant whose size name equals selectedSize, or null when
     * either the color or the size is not found.
     */
    private SimpleVariantModel findSelectedVariant() {
        List<SimpleVariantModel> simpleVariantModels = findColorVariants();
        if (simpleVariantModels == null) return null;
        for (SimpleVariantModel simpleVariantModel : simpleVariantModels) {
            if (simpleVariantModel.getSizeAttribute().getName().equals(selectedSize)) return simpleVariantModel;
        }
        return null;
    }

    /**
     * Matches map keys by name, because only the color name is kept, and returns that color's
     * variants or null when no key has that name.
     */
    @Nullable
    private List<SimpleVariantModel> findColorVariants() {
        Map<ColorAttribute, List<SimpleVariantModel>> amountMap = variantModel.getVariantsMap();
        List<SimpleVariantModel> simpleVariantModels = null;
        for (Map.Entry<ColorAttribute, List<SimpleVariantModel>> entry : amountMap.entrySet()) {
            if (entry.getKey().getName().equals(selectedColor)) {
                simpleVariantModels = entry.getValue();
                break;
            }
        }
        return simpleVariantModels;
    }

    /**
     * Sends the view only the colors that offer the selected size, and returns the ColorAttribute
     * named selectedColor, or null if it was filtered out or absent.
     */
    private ColorAttribute showColors(Map<ColorAttribute, List<SimpleVariantModel>> colorMap) {
        List<ColorAttribute> colorAttributes = new ArrayList<>(colorMap.keySet());
        int selected = 0;
        List<ColorSpinnerItem> colorSpinnerItems = new ArrayList<>();
        ColorAttribute selectedColor = null;
        for (ColorAttribute colorAttribute : colorAttributes) {
            if (containsSize(colorAttribute, colorMap)) {
                colorSpinnerItems.add(new ColorSpinnerItem(colorAttribute.getName(), colorAttribute.getColor()));
                if (colorAttribute.getName().equals(this.selectedColor)) {
                    // Taking the size after adding makes the position one-based, leaving room for
                    // the view's hint; with no match it stays 0, the hint.
                    selected = colorSpinnerItems.size();
                    selectedColor = colorAttribute;
                }
            }
        }
        if (view != null) {
            view.showColors(colorSpinnerItems, selected);
        }
        return selectedColor;
    }

    /**
     * Offers counts from 1 to the variant's stock and keeps the selected count when it is among
     * them, otherwise clamps it to the stock: stock 3 with count 5 gives index 2 and count 3. With
     * stock 0 or less the count spinner is left as it was.
     */
    private void showCounts() {
        int maxCount = this.selectedVariant.getMaxCount();
        if (maxCount > 0) {
            List<String> counts = new ArrayList<>();
            for (int i = 1; i <= maxCount; i++) {
                counts.add(String.valueOf(i));
            }
            int index = counts.indexOf(String.valueOf(selectedCount));
            if (index == -1 || selectedCount > counts.size()) {
                index = counts.size() - 1;
                selectedCount = Integer.parseInt(counts.get(index));
            }
            // One is added because the count adapter shows its hint first.
            view.showCount(counts, index + 1);
        }
    }

    /**
     * Rebuilds sizeNames next to the labels and selects, one-based, the entry matching
     * selectedSize; a null list shows only the hint, and the matching variant or null is returned.
     */
    private SimpleVariantModel showSizes(List<SimpleVariantModel> simpleVariantModels) {
        List<String> sizeLabels = new ArrayList<>();
        sizeNames = new ArrayList<>();
        int selected = 0;
        SimpleVariantModel sizeVariant = null;
        if (simpleVariantModels != null) {
            for (SimpleVariantModel variantModel : simpleVariantModels) {
                sizeLabels.add(formatSizeLabel(variantModel));
                sizeNames.add(variantModel.getSizeAttribute().getName());
                if (variantModel.getSizeAttribute().getName().equals(selectedSize)) {
                    selected = sizeLabels.size();
                    sizeVariant = variantModel;
                }
            }
        }
        view.showSizes(sizeLabels, selected);
        return sizeVariant;
    }

    /**
     * Order matters: the color returned by showColors decides which sizes are shown, and
     * showCounts reads selectedVariant, which callers must set first.
     */
    private void refreshViews() {
        Map<ColorAttribute, List<SimpleVariantModel>> amountMap = variantModel.getVariantsMap();
        ColorAttribute selectedColor = showColors(amountMap);
        showSizes(amountMap.get(selectedColor));
        showCounts();
    }

    public void attachView(VariationItemView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * A repeat of the current color is ignored. The size spinner is read before the sizes are
     * rebuilt, so its position still indexes the old sizeNames and the same size name carries over
     * to the new color; the count is taken from the view only when it is digits only.
     */
    public void onColorSelected(String colorName) {
        if (this.selectedColor.equals(colorName)) return;
        this.selectedColor = colorName;
        selectedSize = sizeNames.get(view.getSelectedSizePosition());
        String count = view.getSelectedCount();
        if (count != null && TextUtils.isDigitsOnly(count)) {
            selectedCount = Integer.valueOf(count);
        }
        selectedVariant = findSelectedVariant();
        refreshViews();
    }

    /**
     * Writes the view's size, color and count into the model, keeping the previous count when the
     * spinner holds no digits, then attaches the variant found from the tracked color and size,
     * which the selection callbacks keep current.
     */
    public void onSaveClick() {
        if (view.getSelectedSizePosition() > -1) {
            variantModel.setSize(sizeNames.get(view.getSelectedSizePosition()));
        }
        variantModel.setColor(view.getSelectedColor());
        String count = view.getSelectedCount();
        if (count != null && TextUtils.isDigitsOnly(count)) {
            selectedCount = Integer.valueOf(count);
        }
        variantModel.setCount(selectedCount);

        SimpleVariantModel selectedVariant = findSelectedVariant();
        variantModel.setSelectedVariant(selectedVariant);

        view.notifyModelSaved(variantModel);
    }

    /**
     * The position is already shifted past the hint by the view. A repeat of the current size is
     * ignored; otherwise the count is re-read and the variant and every spinner recomputed.
     */
    public void onSizeSelected(int position) {
        if (sizeNames.get(position).equals(selectedSize)) return;
        selectedSize = sizeNames.get(position);
        String count = view.getSelectedCount();
        if (count != null && TextUtils.isDigitsOnly(count)) {
            selectedCount = Integer.valueOf(count);
        }
        selectedVariant = findSelectedVariant();
        refreshViews();
    }

    /**
     * Seeds the picks from the model's selected variant, which must not be null, and draws only
     * when a view is attached.
     */
    public void withModel(ProductVariantModel model, boolean allowUnavailable) {
        variantModel = model;
        this.allowUnavailable = allowUnavailable;
        selectedVariant = variantModel.getSelectedVariantModel();
        selectedSize = selectedVariant.getSizeAttribute().getName();
        selectedColor = selectedVariant.getColorAttribute().getName();
        selectedCount = selectedVariant.getCount();

        if (view != null) {
            refreshViews();
        }
    }
}
