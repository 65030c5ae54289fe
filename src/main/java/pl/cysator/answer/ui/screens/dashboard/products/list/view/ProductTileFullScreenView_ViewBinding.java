/*
 * Binds the five parts of a full-screen product tile from the tile view's own children: a
 * LoadingImageView, the name text, a ProductPriceView, the favourite icon and a
 * BadgesContainerView. unbind nulls all five. The ids and types are exactly those used by
 * ProductTileView_ViewBinding, so both tile layouts must provide the same five ids with the same
 * view types.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ProductTileFullScreenView_ViewBinding implements Unbinder {
    private ProductTileFullScreenView target;

    @UiThread
    public ProductTileFullScreenView_ViewBinding(ProductTileFullScreenView target) {
        // The tile is both target and search root, so these lookups only succeed after its layout
        // has been inflated into it.
        this(target, target);
    }

    @UiThread
    public ProductTileFullScreenView_ViewBinding(ProductTileFullScreenView target, View source) {
        this.target = target;

        // image_placeholder must hold a LoadingImageView, the same custom view PremiumBrandView
        // loads logos into. A plain ImageView at this id would fail the type check and throw an
        // exception naming imagePlaceholder.
        target.imagePlaceholder = Utils.findRequiredViewAsType(source, R.id.image_placeholder, "field 'imagePlaceholder'", LoadingImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameTv'", TextView.class);
        target.productPriceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'productPriceView'", ProductPriceView.class);
        target.favouriteSymbol = Utils.findRequiredViewAsType(source, R.id.favourite_symbol, "field 'favouriteSymbol'", ImageView.class);
        // If the lookup above throws partway, the fields after it stay unset. The order here is
        // the order of failure reporting.
        target.badgesContainer = Utils.findRequiredViewAsType(source, R.id.badges_container, "field 'badgesContainer'", BadgesContainerView.class);
    }

    @Override
    public void unbind() {
        ProductTileFullScreenView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes unbind single-use, so a second call throws at the check
        // above.
        this.target = null;

        target.imagePlaceholder = null;
        target.productNameTv = null;
        target.productPriceView = null;
        target.favouriteSymbol = null;
        target.badgesContainer = null;
    }
}
