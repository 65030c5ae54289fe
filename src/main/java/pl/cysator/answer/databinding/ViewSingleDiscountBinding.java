/*
 * Binds the view_single_discount layout to typed fields, so callers can reach its ten child views
 * without repeated lookups. Both inflate methods inflate the layout and end in bind; a caller that
 * already has the inflated root can call bind directly. bind resolves each child ID in a fixed
 * order and builds the binding only when every view is found. The first view it cannot find stops
 * the lookups and raises an exception naming that ID. getRoot returns the RelativeLayout at the
 * top of the layout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewSingleDiscountBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type
     * from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView acDiscountInfo;

    @NonNull
    public final RelativeLayout activatedDiscountContainer;

    @NonNull
    public final RelativeLayout activeDiscountContainer;

    @NonNull
    public final ImageView discountIcon;

    @NonNull
    public final EditText discountInput;

    @NonNull
    public final TextView discountName;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final RelativeLayout notActiveDiscountContainer;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final ImageView removeBtn;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of these
     * final fields is ever null.
     */
    private ViewSingleDiscountBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView acDiscountInfo,
            @NonNull final RelativeLayout activatedDiscountContainer,
            @NonNull final RelativeLayout activeDiscountContainer,
            @NonNull final ImageView discountIcon, @NonNull final EditText discountInput,
            @NonNull final TextView discountName, @NonNull final TextView discountTv,
            @NonNull final RelativeLayout notActiveDiscountContainer, @NonNull final Button okBtn,
            @NonNull final ImageView removeBtn) {
        this.rootView = rootView;
        this.acDiscountInfo = acDiscountInfo;
        this.activatedDiscountContainer = activatedDiscountContainer;
        this.activeDiscountContainer = activeDiscountContainer;
        this.discountIcon = discountIcon;
        this.discountInput = discountInput;
        this.discountName = discountName;
        this.discountTv = discountTv;
        this.notActiveDiscountContainer = notActiveDiscountContainer;
        this.okBtn = okBtn;
        this.removeBtn = removeBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSingleDiscountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching, so the XML root's layout
        // parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSingleDiscountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. With true, inflate would return the parent rather than the layout's own root,
        // and bind would then search the wrong view.
        final View root = inflater.inflate(R.layout.view_single_discount, parent, false);
        // When attachToParent is true the caller must also pass a non-null parent, because addView
        // is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSingleDiscountBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // The labeled block gives every failed lookup one shared exit to the error path below,
        // skipping the constructor. For example, if discountInput is absent, the four earlier
        // lookups succeed, id is R.id.discountInput when the break runs, and the later lookups
        // never run.
        missingId: {
            id = R.id.acDiscountInfo;
            final TextView acDiscountInfo = ViewBindings.findChildViewById(rootView, id);
            if (acDiscountInfo == null) {
                break missingId;
            }

            id = R.id.activatedDiscountContainer;
            final RelativeLayout activatedDiscountContainer = ViewBindings.findChildViewById(
                    rootView, id);
            if (activatedDiscountContainer == null) {
                break missingId;
            }

            id = R.id.activeDiscountContainer;
            final RelativeLayout activeDiscountContainer = ViewBindings.findChildViewById(rootView,
                    id);
            if (activeDiscountContainer == null) {
                break missingId;
            }

            id = R.id.discountIcon;
            final ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
            if (discountIcon == null) {
                break missingId;
            }

            id = R.id.discountInput;
            final EditText discountInput = ViewBindings.findChildViewById(rootView, id);
            if (discountInput == null) {
                break missingId;
            }

            id = R.id.discountName;
            final TextView discountName = ViewBindings.findChildViewById(rootView, id);
            if (discountName == null) {
                break missingId;
            }

            id = R.id.discountTv;
            final TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.notActiveDiscountContainer;
            final RelativeLayout notActiveDiscountContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (notActiveDiscountContainer == null) {
                break missingId;
            }

            id = R.id.okBtn;
            final Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.removeBtn;
            final ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeBtn == null) {
                break missingId;
            }

            // The cast expects the given root to be a RelativeLayout; any other root type throws
            // ClassCastException here, even after all ten children were found.
            return new ViewSingleDiscountBinding((RelativeLayout) rootView, acDiscountInfo,
                    activatedDiscountContainer, activeDiscountContainer, discountIcon,
                    discountInput, discountName, discountTv, notActiveDiscountContainer, okBtn,
                    removeBtn);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so a missing discountInput gives a message ending in
        // id/discountInput.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
