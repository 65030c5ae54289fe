/*
 * Fills a PremiumBrandView's logo and name fields from its child views and nulls them again on
 * unbind. Each lookup fails with an exception naming the field if the id is missing or the view
 * has another type. unbind drops the stored target first, so it can run only once.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public class PremiumBrandView_ViewBinding implements Unbinder {
    private PremiumBrandView target;

    @UiThread
    public PremiumBrandView_ViewBinding(PremiumBrandView target) {
        // The view is both target and search root, because PremiumBrandView inflates its layout
        // into itself before binding.
        this(target, target);
    }

    @UiThread
    public PremiumBrandView_ViewBinding(PremiumBrandView target, View source) {
        this.target = target;

        target.imageBrandLogo = Utils.findRequiredViewAsType(source, R.id.image_brand_logo, "field 'imageBrandLogo'", LoadingImageView.class);
        target.textBrandName = Utils.findRequiredViewAsType(source, R.id.text_brand_name, "field 'textBrandName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PremiumBrandView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBrandLogo = null;
        target.textBrandName = null;
    }
}
