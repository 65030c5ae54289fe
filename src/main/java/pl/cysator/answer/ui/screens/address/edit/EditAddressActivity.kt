/*
 * Screen for editing one stored address. The address id travels to this activity as a long intent
 * extra. createFormPresenter reads that extra and passes it with the injected UserExecutor to an
 * EditAddressPresenter, which fetches the scheme and saves the form for that id.
 */
package pl.cysator.answer.ui.screens.address.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import pl.cysator.answer.R.string
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.user.UserExecutor

class EditAddressActivity : FormsActivity<EditAddressMvp.EditAddressPresenter, EditAddressMvp.EditAddressView>(), EditAddressMvp.EditAddressView {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createFormPresenter(): EditAddressMvp.EditAddressPresenter {
        // getLongExtra falls back to -1 when the extra is absent, for example when the activity is
        // started without getStartingIntent. In that case the presenter sends -1 as the address
        // id. userExecutor is lateinit and must already be set by initInjections.
        return EditAddressPresenter(userExecutor, intent.getLongExtra(ADDRESS_ID, -1))
    }

    override fun getToolbarTitleRes(): Int {
        return string.edit_user_data_toolbar_title_new
    }

    override fun getSaveButtonTitleRes(): Int {
        return string.save_address_button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableClearDataButton()
    }

    companion object {
        /**
         * The extra key that both getStartingIntent and createFormPresenter use. Both must keep
         * the same key, or the id read back is always -1.
         */
        private const val ADDRESS_ID = "address_id"

        /**
         * Stores the id as a long extra so that getLongExtra reads it back without a type
         * mismatch.
         */
        fun getStartingIntent(context: Context, id: Long): Intent {
            val intent = Intent(context, EditAddressActivity::class.java)
            intent.putExtra(ADDRESS_ID, id)
            return intent
        }
    }
}
