/*
 * Binds the three child views of a UserProfileInvoiceDataView, one text view and two image views,
 * into its fields and clears them on unbind.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class UserProfileInvoiceDataView_ViewBinding implements Unbinder {
    private UserProfileInvoiceDataView target;

    @UiThread
    public UserProfileInvoiceDataView_ViewBinding(UserProfileInvoiceDataView target) {
        // The view is both target and lookup root, so its children must already be inflated when
        // this runs.
        this(target, target);
    }

    @UiThread
    public UserProfileInvoiceDataView_ViewBinding(UserProfileInvoiceDataView target, View source) {
        this.target = target;

        target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
        target.editIv = Utils.findRequiredViewAsType(source, R.id.editIv, "field 'editIv'", ImageView.class);
        target.removeIv = Utils.findRequiredViewAsType(source, R.id.removeIv, "field 'removeIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserProfileInvoiceDataView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dataTv = null;
        target.editIv = null;
        target.removeIv = null;
    }
}
