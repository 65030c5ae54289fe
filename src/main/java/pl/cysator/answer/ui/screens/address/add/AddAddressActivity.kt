/*
 * Screen for adding a new user address. It gets its UserExecutor from the app's component and
 * hands it to an AddAddressPresenter. It also gives the base form screen the resource ids of its
 * toolbar title and save button text.
 */
package pl.cysator.answer.ui.screens.address.add

import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import pl.cysator.answer.R.string
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.user.UserExecutor

class AddAddressActivity : FormsActivity<AddAddressMvp.AddAddressPresenter, AddAddressMvp.AddAddressView>(), AddAddressMvp.AddAddressView {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * Reads the lateinit userExecutor, so this must run only after initInjections has filled it,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun createFormPresenter(): AddAddressMvp.AddAddressPresenter {
        return AddAddressPresenter(userExecutor)
    }

    override fun getToolbarTitleRes(): Int {
        return string.add_new_user_data_toolbar_title_new
    }

    override fun getSaveButtonTitleRes(): Int {
        return string.add_address_button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The clear-data button is enabled only after the base onCreate has finished its own
        // setup.
        super.onCreate(savedInstanceState)
        enableClearDataButton()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because a new address needs no id.
         */
        fun getStartingIntent(context: Context): Intent {
            return Intent(context, AddAddressActivity::class.java)
        }
    }
}
