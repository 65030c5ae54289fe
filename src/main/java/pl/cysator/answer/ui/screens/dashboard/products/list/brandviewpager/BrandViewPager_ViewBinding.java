/*
 * Binds a BrandViewPager's inner ViewPager2 and its TabLayout indicator from the pager view's own
 * children, and nulls both on unbind. The one-argument constructor uses the view itself as the
 * search root. Both lookups throw if an id is missing or has the wrong type.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.brandviewpager;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.cysator.answer.R;

public final class BrandViewPager_ViewBinding implements Unbinder {
    private BrandViewPager target;

    @UiThread
    public BrandViewPager_ViewBinding(BrandViewPager target) {
        // The pager view is both target and source, so its child layout must already be inflated
        // when this runs.
        this(target, target);
    }

    @UiThread
    public BrandViewPager_ViewBinding(BrandViewPager target, View source) {
        this.target = target;

        target.brandVp =
                Utils.findRequiredViewAsType(source, R.id.brandVp, "field 'brandVp'", ViewPager2.class);
        target.brandIndicatorTl =
                Utils.findRequiredViewAsType(source, R.id.brandIndicatorTl, "field 'brandIndicatorTl'", TabLayout.class);
    }

    @Override
    public void unbind() {
        BrandViewPager target = this.target;
        // A second unbind finds no stored target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandVp = null;
        target.brandIndicatorTl = null;
    }
}
