/*
 * Binds a ProfileView's login and registration buttons, its ProfileItemView entries, rate-app
 * layout, logout text, separator, logo, back image, button row and user name text to its fields,
 * then clears them on unbind. Lookups start at the ProfileView itself, and the binding holds only
 * that target and allows a single unbind.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.ProfileItemView;

public class ProfileView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor; once it is null, the binding counts as cleared.
     */
    private ProfileView target;

    @UiThread
    public ProfileView_ViewBinding(ProfileView target) {
        // The view serves as target and lookup root, so its layout must be inflated before this
        // constructor runs.
        this(target, target);
    }

    @UiThread
    public ProfileView_ViewBinding(ProfileView target, View source) {
        this.target = target;
        // An id absent from the hierarchy makes the constructor throw partway through, so fields
        // assigned before it stay set and the rest stay untouched.
        target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'buttonLogin'", Button.class);
        target.buttonRegistration = Utils.findRequiredViewAsType(source, R.id.button_registration, "field 'buttonRegistration'", Button.class);
        // All eight ProfileItemView entries are cast to that class, so a layout with another type
        // at any of these ids fails at bind time.
        target.answearClubPiv = Utils.findRequiredViewAsType(source, R.id.answearClubPiv, "field 'answearClubPiv'", ProfileItemView.class);
        target.userAccountPiv = Utils.findRequiredViewAsType(source, R.id.userAccountPiv, "field 'userAccountPiv'", ProfileItemView.class);
        target.userOrdersPiv = Utils.findRequiredViewAsType(source, R.id.userOrdersPiv, "field 'userOrdersPiv'", ProfileItemView.class);
        target.userRefundsPiv = Utils.findRequiredViewAsType(source, R.id.userRefundsPiv, "field 'userRefundsPiv'", ProfileItemView.class);
        target.settingsPiv = Utils.findRequiredViewAsType(source, R.id.settingsPiv, "field 'settingsPiv'", ProfileItemView.class);
        target.usefullInformationPiv = Utils.findRequiredViewAsType(source, R.id.usefullInformationPiv, "field 'usefullInformationPiv'", ProfileItemView.class);
        target.answearContactPiv = Utils.findRequiredViewAsType(source, R.id.answearContactPiv, "field 'answearContactPiv'", ProfileItemView.class);
        target.testAppViewsPiv = Utils.findRequiredViewAsType(source, R.id.testAppViewsPiv, "field 'testAppViewsPiv'", ProfileItemView.class);
        target.rateAppLayout = Utils.findRequiredViewAsType(source, R.id.rateAppLayout, "field 'rateAppLayout'", ConstraintLayout.class);
        target.textLogout = Utils.findRequiredViewAsType(source, R.id.text_logout, "field 'textLogout'", TextView.class);
        // The separator is taken as a plain View, so any view type at this id is accepted.
        target.bottomSeparator = Utils.findRequiredView(source, R.id.bottom_separator, "field 'bottomSeparator'");
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.linearLoginButtons = Utils.findRequiredViewAsType(source, R.id.linear_login_buttons, "field 'linearLoginButtons'", LinearLayout.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileView target = this.target;
        // A repeated unbind throws IllegalStateException because the first call set this.target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field assigned in the constructor is reset here, so the ProfileView keeps no view
        // references after unbind.
        target.buttonLogin = null;
        target.buttonRegistration = null;
        target.answearClubPiv = null;
        target.userAccountPiv = null;
        target.userOrdersPiv = null;
        target.userRefundsPiv = null;
        target.settingsPiv = null;
        target.usefullInformationPiv = null;
        target.answearContactPiv = null;
        target.testAppViewsPiv = null;
        target.rateAppLayout = null;
        target.textLogout = null;
        target.bottomSeparator = null;
        target.imageLogo = null;
        target.imageBack = null;
        target.linearLoginButtons = null;
        target.userNameTv = null;
    }
}
