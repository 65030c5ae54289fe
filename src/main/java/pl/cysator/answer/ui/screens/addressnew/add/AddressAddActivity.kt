/*
 * Shows the screen for adding a new user address, injecting the user executor and building a
 * presenter from it and the inherited messages provider and market manager. It also supplies the
 * toolbar title and save button texts.
 */
package pl.cysator.answer.ui.screens.addressnew.add

import javax.inject.Inject

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew
import pl.cysator.answer.ui.screens.addressnew.AddressViewNew

class AddressAddActivity : AddressActivityNew<AddressAddPresenter, AddressViewNew>() {

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * Reads the lateinit userExecutor, so it must run after initInjections; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun createAddressPresenter(): AddressAddPresenter =
        AddressAddPresenter(
            messagesProvider = messagesProvider,
            userExecutor = userExecutor,
            marketManager = marketManager
        )

    override fun getToolbarTitleRes(): Int = R.string.add_new_user_data_toolbar_title_new

    override fun getSaveButtonTitleRes(): Int = R.string.add_address_button
}
