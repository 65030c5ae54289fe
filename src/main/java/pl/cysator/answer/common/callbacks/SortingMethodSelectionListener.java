/*
 * A callback told of a chosen sorting, given as a ProductSortType value.
 */
package pl.cysator.answer.common.callbacks;

import pl.cysator.answer.communication.internal.model.enums.ProductSortType;

public interface SortingMethodSelectionListener {
    void onSortMethodChanged(ProductSortType sortType);
}
