/*
 * A single set of getters through which ProductsCommonAdapter binds product tiles of different
 * shapes: image, title, price, badges, favourite and add-to-cart controls, and a divider. The root
 * view becomes the holder's itemView, so it must never be null.
 */
package pl.cysator.answer.ui.customviews.productslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView;

/**
 * A product tile as ProductsCommonAdapter binds it; a tile leaves out (null) the parts it does not
 * show.
 */
public interface ProductCommonView {

    View getRootView();

    @Nullable
    LoadingImageView getImageView();

    @Nullable
    TextView getTitleView();

    @Nullable
    ProductPriceView getPriceView();

    @Nullable
    BadgesContainerView getBadgesContainerView();

    @Nullable
    View getFavoriteView();

    @Nullable
    View getAddToCartView();

    @Nullable
    View getDividerView();

    /**
     * Tiles without the availability notification bell keep this default.
     */
    @Nullable
    default TwoStatesView getAvailabilityNotifyView() {
        return null;
    }
}
