/*
 * A ButterKnife binder for RegistrationActivity. The constructor looks up each of the twenty
 * @BindView fields by id in a source view and assigns it to the activity's protected field. unbind
 * nulls the same twenty fields and forgets the activity, after which a second unbind throws.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binder as already
   * unbound.
   */
  private RegistrationActivity target;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The window's decor view is the source, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type.
    target.imageClose = Utils.findRequiredViewAsType(source, R.id.register_close, "field 'imageClose'", ImageView.class);
    target.socialMediaLoginLayout = Utils.findRequiredViewAsType(source, R.id.socialMediaLoginLayout, "field 'socialMediaLoginLayout'", ConstraintLayout.class);
    target.loginWithFbIv = Utils.findRequiredViewAsType(source, R.id.loginWithFbIv, "field 'loginWithFbIv'", ImageView.class);
    target.loginWithGoogleIv = Utils.findRequiredViewAsType(source, R.id.loginWithGoogleIv, "field 'loginWithGoogleIv'", ImageView.class);
    target.loginWithFbTv = Utils.findRequiredViewAsType(source, R.id.loginWithFbTv, "field 'loginWithFbTv'", TextView.class);
    target.socialButtonsGroup = Utils.findRequiredViewAsType(source, R.id.socialButtonsGroup, "field 'socialButtonsGroup'", Group.class);
    target.editRegisterFirstName = Utils.findRequiredViewAsType(source, R.id.edit_register_first_name, "field 'editRegisterFirstName'", AnswearEditText.class);
    target.editRegisterLastName = Utils.findRequiredViewAsType(source, R.id.edit_register_last_name, "field 'editRegisterLastName'", AnswearEditText.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", AnswearSpinner.class);
    target.editRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'editRegisterPhone'", AnswearEditText.class);
    target.editRegisterEmail = Utils.findRequiredViewAsType(source, R.id.edit_register_email, "field 'editRegisterEmail'", AnswearEditText.class);
    target.editRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edit_register_password, "field 'editRegisterPassword'", AnswearEditText.class);
    target.passwordRequirementsTv = Utils.findRequiredViewAsType(source, R.id.password_requirements_tv, "field 'passwordRequirementsTv'", TextView.class);
    target.checkboxPromotions = Utils.findRequiredViewAsType(source, R.id.checkbox_promotions, "field 'checkboxPromotions'", CustomCheckbox.class);
    target.checkboxInvitations = Utils.findRequiredViewAsType(source, R.id.checkbox_invitations, "field 'checkboxInvitations'", CustomCheckbox.class);
    target.checkboxTermsConditions = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_conditions, "field 'checkboxTermsConditions'", CustomCheckbox.class);
    target.rodoInfoTv = Utils.findRequiredViewAsType(source, R.id.rodo_info_tv, "field 'rodoInfoTv'", TextView.class);
    target.contentRegistration = Utils.findRequiredViewAsType(source, R.id.content_registration, "field 'contentRegistration'", RelativeLayout.class);
    // The layout view with id scroll_container must be a LockableScrollView, or binding fails
    // here.
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LockableScrollView.class);
    target.buttonCreateAccount = Utils.findRequiredViewAsType(source, R.id.button_create_account, "field 'buttonCreateAccount'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views, so the binder counts
    // as unbound even while clearing is in progress.
    RegistrationActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any activity code that still runs, such as the delayed button
    // re-enable, sees null views.
    target.imageClose = null;
    target.socialMediaLoginLayout = null;
    target.loginWithFbIv = null;
    target.loginWithGoogleIv = null;
    target.loginWithFbTv = null;
    target.socialButtonsGroup = null;
    target.editRegisterFirstName = null;
    target.editRegisterLastName = null;
    target.spinnerGender = null;
    target.editRegisterPhone = null;
    target.editRegisterEmail = null;
    target.editRegisterPassword = null;
    target.passwordRequirementsTv = null;
    target.checkboxPromotions = null;
    target.checkboxInvitations = null;
    target.checkboxTermsConditions = null;
    target.rodoInfoTv = null;
    target.contentRegistration = null;
    target.scrollContainer = null;
    target.buttonCreateAccount = null;
  }
}
