/*
 * Shows the form for editing a saved user address, reusing the generic address-update screen. The
 * address arrives as a parcelable extra built by getStartingIntent. The activity gets its
 * UserExecutor by field injection from the app component. It then hands the executor and the
 * address to a UserAddressUpdatePresenterImp, so user-specific calls go through that presenter.
 */
package pl.cysator.answer.ui.screens.address.update.user

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.address.AddressFormConfig
import pl.cysator.answer.ui.screens.address.update.AddressUpdateActivity

/**
 * The type argument ties the base activity to the user-address presenter that
 * createAddressPresenter returns.
 */
class UserAddressUpdateActivity : AddressUpdateActivity<UserAddressUpdatePresenterImp>() {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp
                .get(this)
                .answearComponent
                .inject(this)
    }

    override fun createAddressPresenter(): UserAddressUpdatePresenterImp {
        val messagesProvider: AnswearMessagesProvider = messagesProvider
        // The address is read under the same key getStartingIntent writes. The `!!` throws if the
        // extra is missing. userExecutor is lateinit, so initInjections must already have run or
        // this throws.
        return UserAddressUpdatePresenterImp(messagesProvider, intent.getParcelableExtra<UserAddress>("user_address")!!, userExecutor)
    }

    companion object {

        /**
         * The config is optional. When it is omitted, null is still put under "address_config".
         */
        fun getStartingIntent(context: Context?, address: UserAddress, config: AddressFormConfig? = null): Intent
                = Intent(context, UserAddressUpdateActivity::class.java)
                .putExtra("user_address", address)
                .putExtra("address_config", config)
    }
}
