/*
 * Builds two parallel five-slot lists, one of view ids and one of variant ids, that place the
 * selected variant at slot 2 and fill unused slots with -1. The constructor runs the build steps
 * in a fixed order: leading padding, then copies of the visible variants, then trailing padding.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import java.util.ArrayList;
import java.util.List;

public class ProductViewConfig {
    public static final String TAG = "ProductViewConfig";
    public static final int POSITIONS_COUNT = 5;
    public static final int SELECTED_POSITION_IN_LIST = 2;
    public static final int VIEW_NO_ID = -1;
    private final List<Integer> viewIdList;
    private final List<Integer> viewIds;
    private final List<Integer> defaultVariantsIds;
    private final List<Integer> variantIds;
    private final int selectedVariantId;

    public ProductViewConfig(List<Integer> viewsIds, List<Integer> variantIds, int selectedVariantId) {
        this.viewIds = viewsIds;
        this.variantIds = variantIds;
        this.selectedVariantId = selectedVariantId;
        viewIdList = new ArrayList<>();
        defaultVariantsIds = new ArrayList<>();

        buildLists();
    }

    /**
     * Copies from the computed start until the variant list ends or the list holds five entries,
     * leading padding included. viewIds is read at the same index, so it must be at least as long
     * as variantIds.
     */
    private void addVisibleItems() {
        int startIndex = computeStartIndex();
        for (int i = startIndex; i < variantIds.size(); i++) {
            viewIdList.add(viewIds.get(i));
            defaultVariantsIds.add(variantIds.get(i));
            if (defaultVariantsIds.size() == POSITIONS_COUNT) break;
        }
    }

    /**
     * With the selected variant at index 0, two pads are added; at index 1, one pad; at index 2 or
     * more, the difference is zero or negative and the loop adds none.
     */
    private void padBefore() {
        int position = findSelectedIndex();
        int diff = SELECTED_POSITION_IN_LIST - position;
        for (int i = 0; i < diff; i++) {
            viewIdList.add(VIEW_NO_ID);
            defaultVariantsIds.add(VIEW_NO_ID);
        }
    }

    private void padAfter() {
        for (int i = viewIdList.size(); i < POSITIONS_COUNT; i++) {
            viewIdList.add(VIEW_NO_ID);
            defaultVariantsIds.add(VIEW_NO_ID);
        }
    }

    /**
     * An id that is not found falls back to index 0, so the first variant is centred.
     */
    private int findSelectedIndex() {
        for (int i = 0; i < variantIds.size(); i++) {
            if (variantIds.get(i) == selectedVariantId) return i;
        }

        return 0;
    }

    private void buildLists() {
        padBefore();
        addVisibleItems();
        padAfter();
    }

    /**
     * For example, if the selected variant is at index 4 of 7, the start is 2, so indices 2 to 6
     * fill all five slots.
     */
    private int computeStartIndex() {
        int selectedIndexInVariants = findSelectedIndex();
        int visibleViewStartIndex = selectedIndexInVariants - SELECTED_POSITION_IN_LIST;

        return visibleViewStartIndex < 0 ? 0 : visibleViewStartIndex;
    }

    public List<Integer> getDefaultVariantsIds() {
        return defaultVariantsIds;
    }

    public List<Integer> getViewIdList() {
        return viewIdList;
    }
}
