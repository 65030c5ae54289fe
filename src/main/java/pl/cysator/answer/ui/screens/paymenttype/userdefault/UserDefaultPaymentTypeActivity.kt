/*
 * Activity hosting the default-payment-method screen. It receives UserExecutor by injection and
 * builds UserDefaultPaymentPresenterImp from it, keeping that single instance so createPresenter
 * and getPresenter return the same object. Injection must happen before createPresenter, because
 * userExecutor is lateinit.
 */
package pl.cysator.answer.ui.screens.paymenttype.userdefault

import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeBaseActivity
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeBasePresenter
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeBaseView

class UserDefaultPaymentTypeActivity : PaymentTypeBaseActivity() {

    @Inject
    lateinit var userExecutor: UserExecutor

    private lateinit var presenter: UserDefaultPaymentPresenterImp

    override fun createPresenter(): MvpPresenter<PaymentTypeBaseView> {
        presenter = UserDefaultPaymentPresenterImp(userExecutor)
        return presenter
    }

    /**
     * Works only after createPresenter has assigned presenter; calling it earlier throws on the
     * uninitialized lateinit.
     */
    override fun getPresenter(): PaymentTypeBasePresenter = presenter

    override fun getHeaderTitleRes(): Int = R.string.payment_type_header_text

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }
}
