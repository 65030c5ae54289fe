/*
 * Events the payment screen forwards to its presenter: a finish URL was reached, back was pressed,
 * the screen resumed.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;

public interface WebviewPaymentPresenter extends MvpPresenter<WebviewPaymentView> {
    void onPaymentFinished();
    void onBackPressed();
    void onResume();
}
