/*
 * Turns payment-screen events into view commands. Finishing closes the view with success, going
 * back closes it with failure, and resuming sets the toolbar title from a string resource. Every
 * path checks isViewAttached first, so events that arrive with no view attached are dropped
 * without effect.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;

public class WebviewPaymentPresenterImp extends MvpPresenterImp<WebviewPaymentView> implements WebviewPaymentPresenter {

    ResourceProvider resourceProvider;

    @Inject
    public WebviewPaymentPresenterImp(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    private void finishWithSuccess(){
        if (isViewAttached())
            view.closeViewWithSuccess();
    }

    @Override
    public void onPaymentFinished() {
        finishWithSuccess();
    }

    @Override
    public void onBackPressed() {
        if (isViewAttached())
            view.closeWithFailure();
    }

    @Override
    public void onResume() {
        if (isViewAttached())
            view.setupPaymentToolbarTitle(resourceProvider.getString(R.string.checkout_progress_payment));
    }
}
