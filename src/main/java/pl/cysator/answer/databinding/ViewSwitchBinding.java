/*
 * Binds the view_switch layout's switch, icon and label to typed fields. The layout's views are
 * added directly into a parent the caller must supply. inflate inflates into that parent and then
 * binds on the parent, so getRoot returns the caller's own ViewGroup, not a view the layout
 * created. bind throws a NullPointerException naming the first of the three IDs it cannot find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewSwitchBinding implements ViewBinding {
    /**
     * This is whatever root bind received; after inflate it is the parent passed in, so its type
     * is only known to be View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final TextView switchText;

    private ViewSwitchBinding(@NonNull final View rootView,
            @NonNull final SwitchCompat switchButton,
            @NonNull final ImageView switchIcon,
            @NonNull final TextView switchText) {
        this.rootView = rootView;
        this.switchButton = switchButton;
        this.switchIcon = switchIcon;
        this.switchText = switchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwitchBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // Checked explicitly because @NonNull is only a hint; a null parent throws with the
        // message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate overload attaches the views, which is why bind is
        // given parent rather than the return value.
        inflater.inflate(R.layout.view_switch, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSwitchBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The lookup order is switchButton, switchIcon, switchText. With switchIcon absent,
            // the message names switchIcon and switchText is never looked up.
            id = R.id.switchButton;
            final SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.switchIcon;
            final ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
            if (switchIcon == null) {
                break missingId;
            }

            id = R.id.switchText;
            final TextView switchText = ViewBindings.findChildViewById(rootView, id);
            if (switchText == null) {
                break missingId;
            }

            // The root is stored as a plain View, so no cast can fail here.
            return new ViewSwitchBinding(rootView, switchButton, switchIcon, switchText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
