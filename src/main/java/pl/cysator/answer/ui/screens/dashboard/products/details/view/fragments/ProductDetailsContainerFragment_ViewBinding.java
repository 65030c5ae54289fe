/*
 * Fills the view fields of a ProductDetailsContainerFragment from its inflated layout and clears
 * them again. The constructor looks up each view by id in the given source view and assigns it to
 * the fragment's package-visible fields. unbind then nulls those same fields, and it may be called
 * only once per binding.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.HorizontalViewPager;

public class ProductDetailsContainerFragment_ViewBinding implements Unbinder {
    private ProductDetailsContainerFragment target;

    @UiThread
    public ProductDetailsContainerFragment_ViewBinding(ProductDetailsContainerFragment target, View source) {
        this.target = target;

        target.imageMeasures = Utils.findRequiredViewAsType(source, R.id.image_measures, "field 'imageMeasures'", ImageView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'bottomContainer'", ViewGroup.class);
        target.imageColors = Utils.findRequiredViewAsType(source, R.id.image_colors, "field 'imageColors'", ImageView.class);
        target.imageInfo = Utils.findRequiredViewAsType(source, R.id.image_info, "field 'imageInfo'", ImageView.class);
        target.buttonAddBasket = Utils.findRequiredViewAsType(source, R.id.button_add_basket, "field 'buttonAddBasket'", Button.class);
        target.productsViewPager = Utils.findRequiredViewAsType(source, R.id.products_view_pager, "field 'productsViewPager'", HorizontalViewPager.class);
    }

    /**
     * This binding can clear the fragment only once. Clearing this.target before the fields makes
     * a second call fail fast instead of nulling a fragment that may since have been rebound.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMeasures = null;
        target.bottomContainer = null;
        target.imageColors = null;
        target.imageInfo = null;
        target.buttonAddBasket = null;
        target.productsViewPager = null;
    }
}
