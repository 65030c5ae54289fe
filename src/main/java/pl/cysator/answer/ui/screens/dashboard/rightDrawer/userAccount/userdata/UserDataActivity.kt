/*
 * Shows the user-data editing form. It creates a UserDataPresenter from the injected user executor
 * and supplies the save-button and toolbar titles. Presenter creation depends on injection having
 * run first.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.forms.FormsActivity
import pl.cysator.answer.domain.user.UserExecutor

class UserDataActivity : FormsActivity<UserDataPresenter, UserDataMvp.UserDataView>(), UserDataMvp.UserDataView {

    @Inject
    lateinit var userExecutor: UserExecutor

    companion object {

        /**
         * Plain explicit intent with no extras, since the form scheme is fetched by the presenter.
         */
        fun getStartingIntent(context: Context): Intent = Intent(context, UserDataActivity::class.java)
    }

    /**
     * The return type is inferred as UserDataPresenter, matching the first type argument of
     * FormsActivity.
     */
    override fun createFormPresenter() = UserDataPresenter(userExecutor)

    override fun getSaveButtonTitleRes()
            = pl.cysator.answer.R.string.edit_user_data_save

    override fun getToolbarTitleRes()
        = pl.cysator.answer.R.string.edit_user_title

    override fun initInjections() {
        AnswearApp.get(this)
            .answearComponent
            .inject(this)
    }

}
