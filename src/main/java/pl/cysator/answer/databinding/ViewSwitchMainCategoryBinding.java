/*
 * Binds the view_switch_main_category layout, a LinearLayout root holding three TextViews, to
 * typed fields. The inflate overloads inflate the layout and call bind. bind looks up childBtn,
 * herBtn and himBtn in that order and builds the binding only if all three exist. The first
 * missing view ends the lookups with a NullPointerException carrying its resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewSwitchMainCategoryBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout, so callers need no cast to use LinearLayout
     * methods.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childBtn;

    @NonNull
    public final TextView herBtn;

    @NonNull
    public final TextView himBtn;

    private ViewSwitchMainCategoryBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView childBtn,
            @NonNull final TextView herBtn,
            @NonNull final TextView himBtn) {
        this.rootView = rootView;
        this.childBtn = childBtn;
        this.herBtn = herBtn;
        this.himBtn = himBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwitchMainCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwitchMainCategoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's LinearLayout rather
        // than parent. If attachToParent is true, parent must be non-null, because the root is
        // then added to it explicitly.
        final View root = inflater.inflate(R.layout.view_switch_main_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwitchMainCategoryBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup overwrites id before it runs, so on a break id is the one that failed. For
        // example, if herBtn is missing, id is R.id.herBtn, childBtn was already found and himBtn
        // is skipped.
        missingId: {
            id = R.id.childBtn;
            final TextView childBtn = ViewBindings.findChildViewById(rootView, id);
            if (childBtn == null) {
                break missingId;
            }

            id = R.id.herBtn;
            final TextView herBtn = ViewBindings.findChildViewById(rootView, id);
            if (herBtn == null) {
                break missingId;
            }

            id = R.id.himBtn;
            final TextView himBtn = ViewBindings.findChildViewById(rootView, id);
            if (himBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though the
            // three children were found.
            return new ViewSwitchMainCategoryBinding((LinearLayout) rootView, childBtn, herBtn,
                    himBtn);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name instead of an integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
