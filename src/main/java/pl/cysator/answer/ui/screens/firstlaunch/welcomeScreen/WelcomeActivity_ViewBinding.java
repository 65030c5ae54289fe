/*
 * Fills the login button, registration button and MainCategorySwitchView fields of WelcomeActivity
 * from its view tree, and clears them on unbind. A constructor runs first and unbind afterwards,
 * only once; a second unbind throws.
 */
package pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySwitchView;

@SuppressWarnings("ALL")
public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Searches the whole decor view, so the activity's content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        target.loginButton = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'loginButton'",
                Button.class);
        target.registrationButton = Utils.findRequiredViewAsType(source, R.id.button_registration,
                "field 'registrationButton'", Button.class);
        target.categorySwitchView = Utils.findRequiredViewAsType(source, R.id.category_switch_view,
                "field 'categorySwitchView'", MainCategorySwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above instead of
        // nulling the fields a second time.
        this.target = null;

        target.loginButton = null;
        target.registrationButton = null;
        target.categorySwitchView = null;
    }
}
