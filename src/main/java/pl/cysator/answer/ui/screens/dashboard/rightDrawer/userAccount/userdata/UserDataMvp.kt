/*
 * Adds nothing to FormsMvp.FormsView, so the user data screen has exactly the forms view contract.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata

import pl.cysator.answer.common.forms.FormsMvp

/**
 * Contract of the user data form screen, whose fields come from the server scheme.
 */
interface UserDataMvp {

    interface UserDataView : FormsMvp.FormsView
}
