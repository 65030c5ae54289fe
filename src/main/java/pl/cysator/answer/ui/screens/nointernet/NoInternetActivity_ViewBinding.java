/*
 * Connects NoInternetActivity's image, title text and settings button to their views by id, and
 * drops those references on unbind. The views come from the window's decor view unless another
 * root is passed to the two-argument constructor.
 */
package pl.cysator.answer.ui.screens.nointernet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

@SuppressWarnings("ALL")
public class NoInternetActivity_ViewBinding implements Unbinder {
    private NoInternetActivity target;

    @UiThread
    public NoInternetActivity_ViewBinding(NoInternetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoInternetActivity_ViewBinding(NoInternetActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source, and the quoted field name
        // appears in its message. A layout lacking any of these three views therefore fails at
        // bind time rather than later.
        target.imageNoInternet = Utils.findRequiredViewAsType(source, R.id.image_no_internet, "field 'imageNoInternet'",
                ImageView.class);
        target.textNoInternetTitle = Utils.findRequiredViewAsType(source, R.id.text_no_internet_title,
                "field 'textNoInternetTitle'", TextView.class);
        target.buttonGoToSettings = Utils.findRequiredViewAsType(source, R.id.button_go_to_settings,
                "field 'buttonGoToSettings'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoInternetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageNoInternet = null;
        target.textNoInternetTitle = null;
        target.buttonGoToSettings = null;
    }
}
