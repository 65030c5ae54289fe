/*
 * Checkout variant of the edit-address screen. The address to edit arrives in the starting intent
 * as a parcelable extra. After injection supplies the CheckoutExecutor, createAddressPresenter
 * reads that extra and builds the checkout presenter with it.
 */
package pl.cysator.answer.ui.screens.addressnew.update.checkout

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.addressnew.update.AddressUpdateActivity

open class CheckoutAddressUpdateActivity : AddressUpdateActivity<CheckoutAddressUpdatePresenterImp>() {

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createAddressPresenter(): CheckoutAddressUpdatePresenterImp {
        val userAddress = intent.getParcelableExtra<UserAddress>(ADDRESS_EXTRA)
        // The !! throws if the activity was started without the extra, so start it through
        // getStartingIntent.
        return CheckoutAddressUpdatePresenterImp(messagesProvider, userAddress!!, checkoutExecutor, marketManager)
    }

    companion object {

        private const val ADDRESS_EXTRA = "user_address"

        fun getStartingIntent(context: Context, address: UserAddress): Intent {
            return Intent(context, CheckoutAddressUpdateActivity::class.java).apply {
                putExtra(ADDRESS_EXTRA, address)
            }
        }
    }
}
