/*
 * Binds the view_text_with_info_btn layout, a LinearLayout root with an info ImageView and a title
 * TextView, to typed fields. Both inflate overloads inflate the layout and then hand its root to
 * bind. bind finds infoBtn before title. If either lookup fails it throws a NullPointerException
 * naming the first missing ID.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewTextWithInfoBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView infoBtn;

    @NonNull
    public final TextView title;

    private ViewTextWithInfoBtnBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView infoBtn,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.infoBtn = infoBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextWithInfoBtnBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is not
        // placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextWithInfoBtnBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps inflate's result as the layout's own root. A true attachToParent requires a
        // non-null parent, since addView is then called on it.
        final View root = inflater.inflate(R.layout.view_text_with_info_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextWithInfoBtnBinding bind(@NonNull final View rootView) {
        int id;
        // A failed lookup breaks out of the block with id still set to that view's ID. With
        // infoBtn missing, title is never looked up and the error names infoBtn.
        missingId: {
            id = R.id.infoBtn;
            final ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
            if (infoBtn == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new ViewTextWithInfoBtnBinding((LinearLayout) rootView, infoBtn, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
