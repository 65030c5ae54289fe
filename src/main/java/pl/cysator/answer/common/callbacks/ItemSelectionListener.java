/*
 * A generic callback told which item of type T was chosen.
 */
package pl.cysator.answer.common.callbacks;

public interface ItemSelectionListener<T> {
    void onItemSelected(T item);
}
