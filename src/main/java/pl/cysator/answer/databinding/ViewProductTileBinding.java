/*
 * Binds the badges, favourite icon, image container, loading image, description block, name text
 * and price view of the view_product_tile layout, whose top view is a RelativeLayout. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and passes its root to
 * bind. bind finds every child by id in a fixed order and only then builds the binding through the
 * private constructor. The first id not found ends bind with a NullPointerException that names it,
 * and a root that is not a RelativeLayout ends it with a ClassCastException.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewProductTileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final BadgesContainerView badgesContainerView;

    @NonNull
    public final ImageView favouriteSymbol;

    /**
     * Found through the id image_container; the field takes the camel-case form of that id, just
     * as productDescription does for product_description.
     */
    @NonNull
    public final PercentRelativeLayout imageContainer;

    @NonNull
    public final LoadingImageView imagePlaceholder;

    @NonNull
    public final RelativeLayout productDescription;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final ProductPriceView productPriceView;

    @NonNull
    public static ViewProductTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; getRoot() must be added to a container before the tile can be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProductTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the tile's own root, not parent, and
        // parent, when given, only supplies layout params; passing true for attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.view_product_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    private ViewProductTileBinding(@NonNull RelativeLayout root,
            @NonNull BadgesContainerView badgesContainerView, @NonNull ImageView favouriteSymbol,
            @NonNull PercentRelativeLayout imageContainer,
            @NonNull LoadingImageView imagePlaceholder,
            @NonNull RelativeLayout productDescription, @NonNull TextView productNameTv,
            @NonNull ProductPriceView productPriceView) {
        this.root = root;
        this.badgesContainerView = badgesContainerView;
        this.favouriteSymbol = favouriteSymbol;
        this.imageContainer = imageContainer;
        this.imagePlaceholder = imagePlaceholder;
        this.productDescription = productDescription;
        this.productNameTv = productNameTv;
        this.productPriceView = productPriceView;
    }

    @NonNull
    public static ViewProductTileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.badgesContainerView;
            BadgesContainerView badgesContainerView = ViewBindings.findChildViewById(rootView, id);
            if (badgesContainerView == null) {
                break missingId;
            }

            id = R.id.favouriteSymbol;
            ImageView favouriteSymbol = ViewBindings.findChildViewById(rootView, id);
            if (favouriteSymbol == null) {
                break missingId;
            }

            id = R.id.image_container;
            // A PercentRelativeLayout is expected under this id; the cast happens on assignment,
            // so a plain RelativeLayout with the same id would throw a ClassCastException.
            PercentRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.imagePlaceholder;
            LoadingImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (imagePlaceholder == null) {
                break missingId;
            }

            id = R.id.product_description;
            RelativeLayout productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            id = R.id.productNameTv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.productPriceView;
            ProductPriceView productPriceView = ViewBindings.findChildViewById(rootView, id);
            if (productPriceView == null) {
                break missingId;
            }

            // All seven children have been found by the time this line runs; the argument order
            // must match the constructor, where root and productDescription are both
            // RelativeLayouts and a swap would still compile.
            return new ViewProductTileBinding((RelativeLayout) rootView, badgesContainerView,
                    favouriteSymbol, imageContainer, imagePlaceholder, productDescription,
                    productNameTv, productPriceView);
        }
        // id is left at the lookup that failed; if badgesContainerView is absent, nothing after it
        // is checked and the message names R.id.badgesContainerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
