/*
 * Builds variant picker state for one product from its flat list of variants. fromVariantList
 * finds the variant with the requested id and sets its count. It then groups the whole list twice,
 * by color attribute and by size attribute, so the same SimpleVariantModel objects appear in both
 * maps. The selected variant's size and color names are copied into separate fields at
 * construction, and setSelectedVariant does not refresh them.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ColorAttribute;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.SizeAttribute;

public class ProductVariantModel {

    public static final String TAG = "ProductVariantModel";

    /**
     * Keys rely on ColorAttribute's equals and hashCode, so colors that compare equal share one
     * list.
     */
    private Map<ColorAttribute, List<SimpleVariantModel>> variantsByColor;
    private Map<SizeAttribute, List<SimpleVariantModel>> variantsBySize;
    private SimpleVariantModel selectedVariantModel;
    /**
     * Separate from the selected variant's own count; fromVariantList sets the variant's count and
     * leaves this field at 0.
     */
    private int count;
    private String size;
    private String color;

    /**
     * Private, so instances come only from fromVariantList. The selected variant needs non-null
     * size and color attributes because their names are read here.
     */
    private ProductVariantModel(Map<ColorAttribute, List<SimpleVariantModel>> variantsByColor, Map<SizeAttribute, List<SimpleVariantModel>> variantsBySize, SimpleVariantModel selectedVariantModel) {
        this.variantsByColor = variantsByColor;
        this.variantsBySize = variantsBySize;
        this.selectedVariantModel = selectedVariantModel;
        this.size = this.selectedVariantModel.getSizeAttribute().getName();
        this.color = this.selectedVariantModel.getColorAttribute().getName();
    }

    /**
     * Groups variants by color, with each list keeping input order. Example: red S, blue S, red M
     * gives red to [red S, red M] and blue to [blue S].
     */
    @NonNull
    private static Map<ColorAttribute, List<SimpleVariantModel>> groupByColor(List<SimpleVariantModel> variantList) {
        Map<ColorAttribute, List<SimpleVariantModel>> variantsMap = new HashMap<>();
        for (SimpleVariantModel model : variantList) {
            if (variantsMap.containsKey(model.getColorAttribute()))
                variantsMap.get(model.getColorAttribute()).add(model);
            else {
                List<SimpleVariantModel> variantsByColor = new ArrayList<>();
                variantsByColor.add(model);
                variantsMap.put(model.getColorAttribute(), variantsByColor);
            }
        }
        return variantsMap;
    }

    /**
     * Same grouping keyed by size attribute; the example above gives S to [red S, blue S] and M to
     * [red M].
     */
    @NonNull
    private static Map<SizeAttribute, List<SimpleVariantModel>> groupBySize(List<SimpleVariantModel> variantList) {
        Map<SizeAttribute, List<SimpleVariantModel>> sizesMap = new HashMap<>();
        for (SimpleVariantModel model : variantList) {
            if (sizesMap.containsKey(model.getSizeAttribute()))
                sizesMap.get(model.getSizeAttribute()).add(model);
            else {
                List<SimpleVariantModel> variantsBySize = new ArrayList<>();
                variantsBySize.add(model);
                sizesMap.put(model.getSizeAttribute(), variantsBySize);
            }
        }
        return sizesMap;
    }

    /**
     * Linear search that returns the first variant with the id. It throws a RuntimeException
     * naming the id when none matches, which includes an empty list.
     */
    private static SimpleVariantModel findVariant(List<SimpleVariantModel> variantList, int variantId) {
        for (SimpleVariantModel model : variantList) {
            if (variantId == model.getVariantId()) {
                return model;
            }
        }
        throw new RuntimeException(String.format(Locale.getDefault(), "No variation for id=%d", variantId));
    }

    /**
     * Shorthand that sets the selected variant's count to 0.
     */
    public static ProductVariantModel fromVariantList(List<SimpleVariantModel> variantList, int variantId) {
        return fromVariantList(variantList, variantId, 0);
    }

    /**
     * Changes the caller's own object: the found SimpleVariantModel inside variantList gets the
     * new count, which also changes its equals and hashCode.
     */
    public static ProductVariantModel fromVariantList(List<SimpleVariantModel> variantList, int variantId, int count) {
        SimpleVariantModel selected = findVariant(variantList, variantId);
        selected.setCount(count);
        Map<ColorAttribute, List<SimpleVariantModel>> colorMap = groupByColor(variantList);
        Map<SizeAttribute, List<SimpleVariantModel>> sizeMap = groupBySize(variantList);
        return new ProductVariantModel(colorMap, sizeMap, selected);
    }

    public String getColor() {
        return color;
    }

    public int getCount() {
        return count;
    }

    public SimpleVariantModel getSelectedVariantModel() {
        return selectedVariantModel;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns only the color grouping; the size map has no getter.
     */
    public Map<ColorAttribute, List<SimpleVariantModel>> getVariantsMap() {
        return variantsByColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Replaces only the selected variant; size and color keep their earlier values until setSize
     * and setColor are called.
     */
    public void setSelectedVariant(SimpleVariantModel selectedVariantModel) {
        this.selectedVariantModel = selectedVariantModel;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
