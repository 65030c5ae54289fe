/*
 * Backs the checkout delivery address form screen, used both to add a new address and to edit an
 * existing one. The presenter is built from the injected executor and the address id read from the
 * launching intent, so injection must finish before createFormPresenter reads the lateinit field.
 * On a successful save, the view stores the message in its intent and returns that intent to the
 * caller with RESULT_OK.
 */
package pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class EditDeliveryAddressActivity :
    FormsActivity<EditDeliveryAddressMvp.EditDeliveryAddressPresenter, EditDeliveryAddressMvp.EditDeliveryAddressView>(),
    EditDeliveryAddressMvp.EditDeliveryAddressView {

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableClearDataButton()
    }

    override fun createFormPresenter(): EditDeliveryAddressMvp.EditDeliveryAddressPresenter {
        return EditDeliveryAddressPresenter(checkoutExecutor, getAddressId())
    }

    // -1 marks a missing address id
    private fun getAddressId(): Long? {
        // getLongExtra falls back to -1 when the extra is absent, so -1 is reserved and an id of
        // -1 is read back as null.
        val id = intent.getLongExtra("address_id", -1L)
        return if (id == -1L) null else id
    }

    override fun closeWithSuccessMessage(message: String) {
        // The activity's own intent is reused as the result data, so the caller reads the message
        // under "message_key".
        intent.putExtra("message_key", message)
        // The result must be set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.edit_checkout_delivery_address_title
    }

    override fun getSaveButtonTitleRes(): Int {
        return R.string.save_address_button
    }

    companion object {

        fun getStartingIntent(context: Context, id: Long?): Intent {
            val intent = Intent(context, EditDeliveryAddressActivity::class.java)
            // A null id here leads to a new address being created rather than an existing one
            // edited.
            intent.putExtra("address_id", id)
            return intent
        }
    }
}
