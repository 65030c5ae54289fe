/*
 * Connects fifteen views of the product list screen to ProductListFragment fields and releases
 * them on unbind. The constructor looks each one up by id in the root view the caller passes, in a
 * fixed order. The first missing or wrongly typed view throws an exception naming its field,
 * leaving every later field unset. unbind drops its own target, then nulls the same fifteen
 * fields, so afterwards the fragment holds no references to these views.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.infomessages.InfoMessageView;
import pl.cysator.answer.ui.screens.dashboard.products.list.brandviewpager.BrandViewPager;

public class ProductListFragment_ViewBinding implements Unbinder {
    private ProductListFragment target;

    @UiThread
    public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
        this.target = target;

        // fragmentContainer is looked up by fragment_products_list, an id that does not match its
        // field name.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_products_list, "field 'fragmentContainer'", FrameLayout.class);
        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The field names and ids differ here: categoryNameLabel comes from title_label and
        // productsCountLabel from count_of_products_label. A layout change must keep these ids;
        // renaming the fields alone changes nothing in the lookup.
        target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'categoryNameLabel'", TextView.class);
        target.productsCountLabel = Utils.findRequiredViewAsType(source, R.id.count_of_products_label, "field 'productsCountLabel'", TextView.class);
        // The filter, sort, single-column and two-column controls are all plain ImageViews found
        // by their *_icon ids, so a layout that swaps any of them for another view type fails the
        // type check.
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterView'", ImageView.class);
        target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortView'", ImageView.class);
        target.singleColumnView = Utils.findRequiredViewAsType(source, R.id.single_column_icon, "field 'singleColumnView'", ImageView.class);
        target.twoColumnsView = Utils.findRequiredViewAsType(source, R.id.two_columns_icon, "field 'twoColumnsView'", ImageView.class);
        // sortingRecycler is a second RecyclerView, separate from recycler above. The two are told
        // apart only by their ids.
        target.sortingRecycler = Utils.findRequiredViewAsType(source, R.id.sorting_recycler, "field 'sortingRecycler'", RecyclerView.class);
        target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", RelativeLayout.class);
        target.noSearchResultsTv = Utils.findRequiredViewAsType(source, R.id.no_search_results_tv, "field 'noSearchResultsTv'", TextView.class);
        target.infoMessageView = Utils.findRequiredViewAsType(source, R.id.infoMessageView, "field 'infoMessageView'", InfoMessageView.class);
        target.infoDescriptionTv = Utils.findRequiredViewAsType(source, R.id.infoDescriptionTv, "field 'infoDescriptionTv'", TextView.class);
        // brandImagesVp is the custom BrandViewPager, whose inner ViewPager2 and TabLayout are
        // bound separately by BrandViewPager_ViewBinding.
        target.brandImagesVp = Utils.findRequiredViewAsType(source, R.id.brandImagesVp, "field 'brandImagesVp'", BrandViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind throws above instead of
        // running twice.
        this.target = null;

        // Every field bound in the constructor is nulled here. A field added to the constructor
        // but left out of this list keeps pointing at the old view after unbind.
        target.fragmentContainer = null;
        target.headerContainer = null;
        target.recycler = null;
        target.categoryNameLabel = null;
        target.productsCountLabel = null;
        target.filterView = null;
        target.sortView = null;
        target.singleColumnView = null;
        target.twoColumnsView = null;
        target.sortingRecycler = null;
        target.filterContainer = null;
        target.noSearchResultsTv = null;
        target.infoMessageView = null;
        target.infoDescriptionTv = null;
        target.brandImagesVp = null;
    }
}
