/*
 * Lets StorageVariationPresenter draw the color, size and count lists with a one-based selected
 * position, read back the current picks, and report a saved model.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.mvp;

import java.util.List;

import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerItem;
import pl.cysator.answer.ui.screens.dashboard.storage.model.ProductVariantModel;

public interface VariationItemView {
    void showColors(List<ColorSpinnerItem> colors, int selected);

    void showSizes(List<String> sizes, int selected);

    void showCount(List<String> counts, int selected);

    String getSelectedColor();

    int getSelectedSizePosition();

    String getSelectedCount();

    void notifyModelSaved(ProductVariantModel variantModel);
}
