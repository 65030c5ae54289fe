/*
 * Callback a closet view uses to report that a closet product was removed or updated, passing the
 * affected model.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import pl.cysator.answer.ui.screens.dashboard.storage.closet.model.ClosetProductModel;

public interface ClosetProductListener {
    void onProductRemoved(ClosetProductModel model);

    void onProductUpdated(ClosetProductModel model);
}
