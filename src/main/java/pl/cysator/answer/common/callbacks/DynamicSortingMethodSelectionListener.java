/*
 * A callback told of a newly chosen sorting method, given as a ProductsSortingMethod object.
 */
package pl.cysator.answer.common.callbacks;

import pl.cysator.answer.communication.internal.model.ProductsSortingMethod;

public interface DynamicSortingMethodSelectionListener {
    void onSortMethodChanged(ProductsSortingMethod sortingMethod);
}
