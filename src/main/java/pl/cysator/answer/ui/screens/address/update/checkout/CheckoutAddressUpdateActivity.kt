/*
 * Checkout variant of the edit-address screen: it injects a checkout executor and builds its
 * presenter from the address parcelled into the starting intent that getStartingIntent creates.
 */
package pl.cysator.answer.ui.screens.address.update.checkout

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.address.AddressFormConfig
import pl.cysator.answer.ui.screens.address.update.AddressUpdateActivity

class CheckoutAddressUpdateActivity : AddressUpdateActivity<CheckoutAddressUpdatePresenterImp>() {

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * Lateinit: initInjections must set it before createAddressPresenter reads it, or that read
     * throws.
     */
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    override fun createAddressPresenter(): CheckoutAddressUpdatePresenterImp {
        // The !! throws when the activity is started without a "user_address" extra, so start it
        // through getStartingIntent.
        val address = intent.getParcelableExtra<UserAddress>("user_address")!!
        return CheckoutAddressUpdatePresenterImp(messagesProvider, address, checkoutExecutor)
    }

    companion object {

        fun getStartingIntent(context: Context, address: UserAddress, config: AddressFormConfig? = null): Intent {
            val intent = Intent(context, CheckoutAddressUpdateActivity::class.java)
            intent.putExtra("user_address", address)
            intent.putExtra("address_config", config)
            return intent
        }
    }
}
