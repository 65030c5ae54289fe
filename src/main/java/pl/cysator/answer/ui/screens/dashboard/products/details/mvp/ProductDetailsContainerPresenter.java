/*
 * Passes bottom panel changes, and the starting product with its id list, from the container
 * screen straight back to the attached view.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.mvp;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.BottomDetailViewType;

public class ProductDetailsContainerPresenter extends MvpPresenterImp<ProductDetailsContainerMvp.ProductDetailsContainerView> implements
        ProductDetailsContainerMvp.ProductDetailsContainerPresenter {

    public static final String TAG = ProductDetailsContainerPresenter.class.getSimpleName();
    /**
     * Starts empty and is replaced by reference with the list given to onViewReadyWithProductId.
     */
    private List<Integer> productIds = new ArrayList<>();

    @Override
    public void onBottomPanelViewChanged(BottomDetailViewType viewType) {
        if (isViewAttached()) {
            view.adjustBottomPanel(viewType);
        }
    }

    @Override
    public void onViewReadyWithProductId(int productId, List<Integer> productIds) {
        this.productIds = productIds;
        // Unlike onBottomPanelViewChanged, this skips the isViewAttached check, so it expects a
        // view to be attached already.
        view.showProducts(productId, productIds);
    }

}
