/*
 * Connects a UserProfileSectionView's title text and three image views to its fields, found by id
 * inside the section view, and clears them on unbind. Each instance holds that one view and can be
 * unbound once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class UserProfileSectionView_ViewBinding implements Unbinder {

    private UserProfileSectionView target;

    @UiThread
    public UserProfileSectionView_ViewBinding(UserProfileSectionView target) {
        this(target, target);
    }

    @UiThread
    public UserProfileSectionView_ViewBinding(UserProfileSectionView target, View source) {
        this.target = target;
        target.textSectionTitle = Utils.findRequiredViewAsType(source, R.id.text_section_title, "field 'textSectionTitle'", TextView.class);
        // imageSectionIcon comes from the id image_section_icon_action.
        target.imageSectionIcon = Utils.findRequiredViewAsType(source, R.id.image_section_icon_action, "field 'imageSectionIcon'", ImageView.class);
        target.imageSectionIconRemove = Utils.findRequiredViewAsType(source, R.id.image_section_icon_remove, "field 'imageSectionIconRemove'", ImageView.class);
        // checkboxSelection is cast to ImageView, so the layout must declare an ImageView at this
        // id.
        target.checkboxSelection = Utils.findRequiredViewAsType(source, R.id.checkbox_selection, "field 'checkboxSelection'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileSectionView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // These four are exactly the fields the constructor set.
        target.textSectionTitle = null;
        target.imageSectionIcon = null;
        target.imageSectionIconRemove = null;
        target.checkboxSelection = null;
    }
}
