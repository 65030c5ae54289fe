/*
 * Sends an indexing link to a screen, but only while a view is attached. A non-null product id
 * opens that product's details. Any other combination of ids opens the dashboard, and the home
 * action opens the dashboard too.
 */
package pl.cysator.answer.ui.screens.indexing;

import javax.inject.Inject;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;

/**
 * Opens indexed content: a product opens its details; content without a product opens the
 * dashboard.
 */
public class IndexedAppPresenter extends MvpPresenterImp<IndexedAppMvp.IndexedAppView> implements IndexedAppMvp.IndexedAppPresenter {

    private ResourceProvider resourceProvider;
    private AnswearPreferences preferences;

    @Inject
    public IndexedAppPresenter(ResourceProvider resourceProvider, AnswearPreferences preferences) {
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
    }

    @Override
    public void onIndexedContentReceived(Integer productId, Integer categoryId, Integer brandId, Integer genderId) {
        // Content that arrives with no view attached is dropped, not queued, so attaching later
        // shows nothing for it.
        if (!isViewAttached()) {
            return;
        }
        // A product wins over the other ids.
        if (productId != null) {
            view.showProductDetails(productId);
        } else {
            view.showDashboard();
        }
    }

    @Override
    public void onHomeClick() {
        // A home click while detached is likewise ignored.
        if (isViewAttached()) {
            view.showDashboard();
        }
    }
}
