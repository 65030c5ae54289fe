/*
 * Callback that receives the position of a list item that has become visible.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

public interface ListObserver {
    void onItemVisible(int position);
}
