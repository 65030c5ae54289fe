/*
 * Binds the view_unavailable_product_bottom_panel layout, a ConstraintLayout root, to typed
 * fields. The fields are two buttons, a ProductPriceView and three TextViews for the product name
 * and the title and message text. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six IDs in a fixed order and constructs the binding only when all six
 * are present. A missing view aborts with a NullPointerException carrying that view's resource
 * name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewUnavailableProductBottomPanelBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers get the concrete root type without
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button brandButton;

    @NonNull
    public final Button categoryProductsButton;

    @NonNull
    public final ProductPriceView priceView;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView unavailableProductMessageTv;

    @NonNull
    public final TextView unavailableProductTitleTv;

    /**
     * Private, so instances exist only through bind, which passes a found view for every
     * parameter.
     */
    private ViewUnavailableProductBottomPanelBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button brandButton,
            @NonNull final Button categoryProductsButton,
            @NonNull final ProductPriceView priceView,
            @NonNull final TextView productNameTv,
            @NonNull final TextView unavailableProductMessageTv,
            @NonNull final TextView unavailableProductTitleTv) {
        this.rootView = rootView;
        this.brandButton = brandButton;
        this.categoryProductsButton = categoryProductsButton;
        this.priceView = priceView;
        this.productNameTv = productNameTv;
        this.unavailableProductMessageTv = unavailableProductMessageTv;
        this.unavailableProductTitleTv = unavailableProductTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnavailableProductBottomPanelBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Uses no parent and no attaching; the returned root stays detached until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnavailableProductBottomPanelBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so inflate returns the panel's own root instead of parent. parent
        // is used only for layout params, and attaching, which needs a non-null parent, happens in
        // the check below.
        final View root = inflater.inflate(R.layout.view_unavailable_product_bottom_panel, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnavailableProductBottomPanelBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run brandButton, categoryProductsButton, priceView, productNameTv,
        // unavailableProductMessageTv, unavailableProductTitleTv. If priceView is missing, id is
        // R.id.priceView at the break, both buttons were already found, and the three text lookups
        // are skipped.
        missingId: {
            id = R.id.brandButton;
            final Button brandButton = ViewBindings.findChildViewById(rootView, id);
            if (brandButton == null) {
                break missingId;
            }

            id = R.id.categoryProductsButton;
            final Button categoryProductsButton = ViewBindings.findChildViewById(rootView, id);
            if (categoryProductsButton == null) {
                break missingId;
            }

            id = R.id.priceView;
            final ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.productNameTv;
            final TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.unavailableProductMessageTv;
            final TextView unavailableProductMessageTv = ViewBindings.findChildViewById(rootView,
                    id);
            if (unavailableProductMessageTv == null) {
                break missingId;
            }

            id = R.id.unavailableProductTitleTv;
            final TextView unavailableProductTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (unavailableProductTitleTv == null) {
                break missingId;
            }

            // Throws ClassCastException when the given root is not a ConstraintLayout, even though
            // all six children were found.
            return new ViewUnavailableProductBottomPanelBinding((ConstraintLayout) rootView,
                    brandButton, categoryProductsButton, priceView, productNameTv,
                    unavailableProductMessageTv, unavailableProductTitleTv);
        }
        // getResourceName turns the failing numeric ID into its package:type/entry name for the
        // exception, so the message shows which view is missing rather than an integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
