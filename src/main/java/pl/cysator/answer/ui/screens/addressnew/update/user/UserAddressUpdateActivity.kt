/*
 * Opens the address-editing screen for a saved user address. Callers build the intent with
 * getStartingIntent, which stores the address as an extra, and the presenter is later built from
 * that extra plus the injected user executor.
 */
package pl.cysator.answer.ui.screens.addressnew.update.user

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.addressnew.update.AddressUpdateActivity

class UserAddressUpdateActivity : AddressUpdateActivity<UserAddressUpdatePresenterImp>() {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() = AnswearApp.get(this).answearComponent.inject(this)

    /**
     * The non-null assertion throws if the activity was started without the address extra, so
     * launch it only through getStartingIntent. Reading the lateinit userExecutor also throws if
     * initInjections has not run yet.
     */
    override fun createAddressPresenter() = UserAddressUpdatePresenterImp(messagesProvider, intent.getParcelableExtra(ADDRESS_TAG)!!, userExecutor, marketManager)

    companion object {

        private const val ADDRESS_TAG = "user_address"

        fun getStartingIntent(context: Context?, address: UserAddress): Intent {
            val intent = Intent(context, UserAddressUpdateActivity::class.java)
            intent.putExtra(ADDRESS_TAG, address)
            return intent
        }

    }

}
