/*
 * Fills a MenuCategoriesFragment's main category selection view and categories RecyclerView from a
 * root view the caller passes in, and nulls them again on unbind. There is only a two-argument
 * constructor, so the fragment must supply its inflated view as source. If either id is missing or
 * holds another view type, the lookup throws an exception naming the field.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;

public class MenuCategoriesFragment_ViewBinding implements Unbinder {
    private MenuCategoriesFragment target;

    @UiThread
    public MenuCategoriesFragment_ViewBinding(MenuCategoriesFragment target, View source) {
        this.target = target;

        target.mainCategorySelectionView = Utils.findRequiredViewAsType(source, R.id.main_category_selection_view, "field 'mainCategorySelectionView'", MainCategorySelectionView.class);
        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_rv, "field 'categoriesRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MenuCategoriesFragment target = this.target;
        // The target is cleared before the fields, which makes unbind single-use: a repeat call
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainCategorySelectionView = null;
        target.categoriesRecyclerView = null;
    }
}
