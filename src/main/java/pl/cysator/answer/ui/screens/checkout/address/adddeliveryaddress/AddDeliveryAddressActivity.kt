/*
 * Screen for adding a checkout delivery address, built on the shared form activity. It injects a
 * CheckoutExecutor and hands it to the presenter that loads and saves the form. When saving
 * succeeds, it returns the message to its caller as an activity result, and it turns on the form's
 * clear-data button when created.
 */
package pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.checkout.CheckoutExecutor

/**
 * Add checkout delivery address activity class
 */
class AddDeliveryAddressActivity : FormsActivity<AddDeliveryAddressMvp.AddDeliveryAddressPresenter, AddDeliveryAddressMvp.AddDeliveryAddressView>(),
    AddDeliveryAddressMvp.AddDeliveryAddressView {

    /**
     * This is lateinit, so initInjections must run before createFormPresenter reads it; otherwise
     * Kotlin throws on access.
     */
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createFormPresenter(): AddDeliveryAddressMvp.AddDeliveryAddressPresenter {
        return AddDeliveryAddressPresenter(checkoutExecutor)
    }

    override fun closeWithSuccessMessage(message: String) {
        // The message goes back through the launching intent under "message_key", so the caller
        // must read it with that exact key.
        intent.putExtra("message_key", message)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getToolbarTitleRes(): Int = R.string.add_checkout_delivery_address_title
    override fun getSaveButtonTitleRes(): Int = R.string.save_address_button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableClearDataButton()
    }

    companion object {

        /**
         * Method to get starting [Intent] for [AddDeliveryAddressActivity]
         * @return Intent for [AddDeliveryAddressActivity] class
         */
        fun getStartingIntent(context: Context): Intent {
            return Intent(context, AddDeliveryAddressActivity::class.java)
        }
    }
}
