/*
 * Screen for adding a new address: it plugs an add-mode presenter, a toolbar title and a
 * save-button label into the shared AddressActivity. userExecutor is lateinit, so initInjections
 * must have run before createAddressPresenter, or reading it throws.
 */
package pl.cysator.answer.ui.screens.address.add

import android.content.Context
import android.content.Intent
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.address.AddressActivity
import pl.cysator.answer.ui.screens.address.AddressFormConfig
import pl.cysator.answer.ui.screens.address.AddressView
import javax.inject.Inject

class AddressAddActivity : AddressActivity<AddressAddPresenter, AddressView>() {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this)
    }

    override fun createAddressPresenter(): AddressAddPresenter {
        return AddressAddPresenter(messagesProvider, userExecutor)
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.add_new_user_data_toolbar_title_new
    }

    override fun getSaveButtonTitleRes(): Int {
        return R.string.add_address_button
    }

    companion object {

        /**
         * config may be null, and it is stored under the "address_config" extra, so whatever reads
         * it must use that same key.
         */
        fun getStartingIntent(context: Context, config: AddressFormConfig? = null): Intent {
            val intent = Intent(context, AddressAddActivity::class.java)
            intent.putExtra("address_config", config)
            return intent
        }
    }

}
