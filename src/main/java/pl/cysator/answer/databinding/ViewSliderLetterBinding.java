/*
 * Binds the view_slider_letter layout, whose views are inflated straight into a parent the caller
 * supplies instead of under a root of their own. inflate requires that parent, adds the layout's
 * views to it, and then binds against the parent itself, so getRoot returns the caller's
 * ViewGroup. bind needs labelTv and underlineView under the given root; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewSliderLetterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final View underlineView;

    private ViewSliderLetterBinding(@NonNull final View rootView,
            @NonNull final TextView labelTv,
            @NonNull final View underlineView) {
        this.rootView = rootView;
        this.labelTv = labelTv;
        this.underlineView = underlineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSliderLetterBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check fails fast with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // needed, because binding runs on parent.
        inflater.inflate(R.layout.view_slider_letter, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSliderLetterBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.labelTv;
            final TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.underlineView;
            final View underlineView = ViewBindings.findChildViewById(rootView, id);
            if (underlineView == null) {
                break missingId;
            }

            // There is no cast, so any View type is accepted as the root, here the caller's
            // parent.
            return new ViewSliderLetterBinding(rootView, labelTv, underlineView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
