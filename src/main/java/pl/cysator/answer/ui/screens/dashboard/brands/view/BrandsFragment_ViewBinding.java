/*
 * Looks up the brand list RecyclerView and the BrandSearchView in a root view the caller supplies
 * and stores them in the fragment's fields. unbind later nulls those fields so the fragment no
 * longer holds the views. There is no one-argument constructor, so the fragment must pass its own
 * inflated view as source.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class BrandsFragment_ViewBinding implements Unbinder {
    private BrandsFragment target;

    @UiThread
    public BrandsFragment_ViewBinding(BrandsFragment target, View source) {
        this.target = target;

        target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'brandRecyclerView'", RecyclerView.class);
        target.brandSearchView = Utils.findRequiredViewAsType(source, R.id.brand_search, "field 'brandSearchView'", BrandSearchView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BrandsFragment target = this.target;
        // The stored target is cleared before the fields, so unbind works only once and a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandRecyclerView = null;
        target.brandSearchView = null;
    }
}
