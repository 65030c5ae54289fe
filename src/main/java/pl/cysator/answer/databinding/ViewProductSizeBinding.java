/*
 * Binds the size label, availability texts, notification icons and selection icon of the
 * view_product_size layout, whose root is a ConstraintLayout that the binding keeps as its root.
 * inflate builds the layout as a standalone tree, optionally adds it to a parent, then hands the
 * new root to bind; bind can also be called on a root that was inflated elsewhere. Each child is
 * looked up by id in a fixed order, and the first one missing stops the process with a
 * NullPointerException naming its id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductSizeBinding implements ViewBinding {
    /**
     * The layout's top view, stored as a ConstraintLayout so that getRoot returns that specific
     * type and callers need no cast.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView itemUnavailableTv;

    @NonNull
    public final TextView lastItemTv;

    @NonNull
    public final ConstraintLayout notificationConfirmedLayout;

    @NonNull
    public final ImageView notifyConfirmedIv;

    @NonNull
    public final ImageView notifyIconIv;

    @NonNull
    public final ImageView selectionIv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public static ViewProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add getRoot() to a
        // container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProductSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only supplies layout params and
        // the returned view is the layout's own root rather than parent; it is added by hand
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_product_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private ViewProductSizeBinding(@NonNull ConstraintLayout root,
            @NonNull TextView itemUnavailableTv, @NonNull TextView lastItemTv,
            @NonNull ConstraintLayout notificationConfirmedLayout,
            @NonNull ImageView notifyConfirmedIv, @NonNull ImageView notifyIconIv,
            @NonNull ImageView selectionIv, @NonNull TextView sizeTv) {
        this.root = root;
        this.itemUnavailableTv = itemUnavailableTv;
        this.lastItemTv = lastItemTv;
        this.notificationConfirmedLayout = notificationConfirmedLayout;
        this.notifyConfirmedIv = notifyConfirmedIv;
        this.notifyIconIv = notifyIconIv;
        this.selectionIv = selectionIv;
        this.sizeTv = sizeTv;
    }

    @NonNull
    public static ViewProductSizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemUnavailableTv;
            TextView itemUnavailableTv = ViewBindings.findChildViewById(rootView, id);
            if (itemUnavailableTv == null) {
                break missingId;
            }

            id = R.id.lastItemTv;
            TextView lastItemTv = ViewBindings.findChildViewById(rootView, id);
            if (lastItemTv == null) {
                break missingId;
            }

            id = R.id.notificationConfirmedLayout;
            ConstraintLayout notificationConfirmedLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationConfirmedLayout == null) {
                break missingId;
            }

            id = R.id.notifyConfirmedIv;
            ImageView notifyConfirmedIv = ViewBindings.findChildViewById(rootView, id);
            if (notifyConfirmedIv == null) {
                break missingId;
            }

            id = R.id.notifyIconIv;
            ImageView notifyIconIv = ViewBindings.findChildViewById(rootView, id);
            if (notifyIconIv == null) {
                break missingId;
            }

            id = R.id.selectionIv;
            ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
            if (selectionIv == null) {
                break missingId;
            }

            id = R.id.sizeTv;
            TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
            if (sizeTv == null) {
                break missingId;
            }

            // The cast is reached only after all children are found; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ViewProductSizeBinding((ConstraintLayout) rootView, itemUnavailableTv,
                    lastItemTv, notificationConfirmedLayout, notifyConfirmedIv, notifyIconIv,
                    selectionIv, sizeTv);
        }
        // id holds the last lookup attempted, which is the one that returned null; for example, a
        // missing selectionIv is reported by R.id.selectionIv's resource name, and sizeTv is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
