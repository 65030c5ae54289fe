package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword;

import pl.cysator.answer.common.forms.FormsMvp;

/**
 * Contract between the change-password screen and its presenter. The form fields and the save
 * request follow the server scheme, as on the other form screens.
 */
public interface ChangePasswordMvp {

  interface ChangePasswordView extends FormsMvp.FormsView {
  }

  interface ChangePasswordPresenter extends FormsMvp.FormsPresenter<ChangePasswordView> {
  }
}
