/*
 * Fills the title and content text views of a UserProfileItemView by id from the view's own
 * hierarchy and nulls them again on unbind.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class UserProfileItemView_ViewBinding implements Unbinder {

    private UserProfileItemView target;

    @UiThread
    public UserProfileItemView_ViewBinding(UserProfileItemView target) {
        // Searches the item view itself, so both text views must be its inflated children before
        // this constructor runs.
        this(target, target);
    }

    @UiThread
    public UserProfileItemView_ViewBinding(UserProfileItemView target, View source) {
        this.target = target;
        target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textItemTitle'", TextView.class);
        target.textItemContent = Utils.findRequiredViewAsType(source, R.id.text_item_content, "field 'textItemContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so a repeated call hits
        // the exception.
        UserProfileItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textItemTitle = null;
        target.textItemContent = null;
    }
}
