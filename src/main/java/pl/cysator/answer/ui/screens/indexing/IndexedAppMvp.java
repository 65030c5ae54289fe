/*
 * Connects the indexed-content screen to its presenter: the presenter receives the optional ids
 * and picks either a product page or the dashboard.
 */
package pl.cysator.answer.ui.screens.indexing;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Contract of the screen that opens indexed content (app indexing or push extras).
 */
public interface IndexedAppMvp {

    interface IndexedAppView extends MvpView {

        /**
         * Takes a plain int, so the presenter decides what to do when the product id is null.
         */
        void showProductDetails(int productId);

        void showDashboard();
    }

    interface IndexedAppPresenter extends MvpPresenter<IndexedAppView> {

        /**
         * Any of the ids may be missing (null).
         */
        void onIndexedContentReceived(Integer productId, Integer categoryId, Integer brandId, Integer genderId);

        void onHomeClick();
    }
}
