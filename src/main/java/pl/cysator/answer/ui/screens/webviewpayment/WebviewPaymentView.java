/*
 * Commands the presenter issues to the payment screen: close either way, or retitle the toolbar.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import pl.cysator.answer.common.mvp.view.MvpView;

public interface WebviewPaymentView extends MvpView {
    void closeViewWithSuccess();
    void closeWithFailure();
    void setupPaymentToolbarTitle(String title);
}
