/*
 * Fills a ProductTileView's image, name, price, favourite icon and badges container fields from
 * the tile's own child views, and nulls them on unbind. It uses the same five ids and types as
 * ProductTileFullScreenView_ViewBinding, so a change to one tile layout's ids has to be matched in
 * both bindings and both layouts.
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

public final class ProductTileView_ViewBinding implements Unbinder {
    private ProductTileView target;

    @UiThread
    public ProductTileView_ViewBinding(ProductTileView target) {
        // The tile view serves as its own search root, so it must have inflated its children
        // before this constructor runs.
        this(target, target);
    }

    @UiThread
    public ProductTileView_ViewBinding(ProductTileView target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field description if the id is absent or the
        // view is not of the requested class. For example, a TextView at price_view would fail the
        // ProductPriceView check.
        target.imagePlaceholder = Utils.findRequiredViewAsType(source, R.id.image_placeholder, "field 'imagePlaceholder'", LoadingImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameTv'", TextView.class);
        target.productPriceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'productPriceView'", ProductPriceView.class);
        target.favouriteSymbol = Utils.findRequiredViewAsType(source, R.id.favourite_symbol, "field 'favouriteSymbol'", ImageView.class);
        target.badgesContainer = Utils.findRequiredViewAsType(source, R.id.badges_container, "field 'badgesContainer'", BadgesContainerView.class);
    }

    @Override
    public void unbind() {
        ProductTileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is dropped before the fields are nulled, so a repeated unbind throws
        // instead of silently running twice.
        this.target = null;

        target.imagePlaceholder = null;
        target.productNameTv = null;
        target.productPriceView = null;
        target.favouriteSymbol = null;
        target.badgesContainer = null;
    }
}
