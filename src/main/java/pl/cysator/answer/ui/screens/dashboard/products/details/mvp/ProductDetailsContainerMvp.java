/*
 * Defines the contract between the product-details container presenter and its view: the presenter
 * receives bottom panel changes and the starting product with its list of ids, and the view
 * adjusts the panel and shows the products.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.BottomDetailViewType;

public interface ProductDetailsContainerMvp {

    interface ProductDetailsContainerPresenter extends MvpPresenter<ProductDetailsContainerView> {

        void onBottomPanelViewChanged(BottomDetailViewType viewType);

        void onViewReadyWithProductId(int productId, List<Integer> productIds);
    }

    interface ProductDetailsContainerView extends MvpView {

        void adjustBottomPanel(BottomDetailViewType viewType);

        /**
         * ProductDetailsContainerPresenter passes the starting product id as page.
         */
        void showProducts(int page, List<Integer> productIds);
    }
}
