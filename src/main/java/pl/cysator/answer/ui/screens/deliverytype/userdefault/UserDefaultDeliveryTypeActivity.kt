/*
 * Screen for choosing the user's default delivery type, reusing the shared delivery type activity
 * and building its presenter from dependencies injected through the app component. createPresenter
 * stores the presenter in a field so getPresenter returns that same instance; it reads the
 * injected fields, so initInjections must have run first.
 */
package pl.cysator.answer.ui.screens.deliverytype.userdefault

import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.deliverytype.DeliveryTypeBaseActivity
import pl.cysator.answer.ui.screens.deliverytype.DeliveryTypeBasePresenter
import pl.cysator.answer.ui.screens.deliverytype.DeliveryTypeBaseView

class UserDefaultDeliveryTypeActivity : DeliveryTypeBaseActivity() {

    @Inject
    lateinit var resourcesProvider: ResourceProvider

    @Inject
    lateinit var userExecutor: UserExecutor

    private lateinit var presenter: UserDefaultDeliveryTypePresenterImp

    override fun createPresenter(): MvpPresenter<DeliveryTypeBaseView> {
        presenter = UserDefaultDeliveryTypePresenterImp(userExecutor, resourcesProvider)
        return presenter
    }

    /**
     * Throws if called before createPresenter has assigned the field.
     */
    override fun getPresenter(): DeliveryTypeBasePresenter = presenter

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun getHeaderTitleRes(): Int = R.string.delivery_type_header_text
}
