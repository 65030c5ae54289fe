/*
 * Binds IndexedAppActivity's toolbar and its back and home controls from the layout by id, and
 * releases those references on unbind. Each binder is used once: after unbind its target is null
 * and any further unbind throws.
 */
package pl.cysator.answer.ui.screens.indexing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

@SuppressWarnings("ALL")
public class IndexedAppActivity_ViewBinding implements Unbinder {
    private IndexedAppActivity target;

    @UiThread
    public IndexedAppActivity_ViewBinding(IndexedAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndexedAppActivity_ViewBinding(IndexedAppActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.indexed_app_toolbar, "field 'toolbar'", Toolbar.class);
        // The back control is typed as ImageView while home is an ImageButton; each lookup fails
        // if the view with that id is missing or has an incompatible type.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'backButton'", ImageView.class);
        target.homeButton = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexedAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.backButton = null;
        target.homeButton = null;
    }
}
