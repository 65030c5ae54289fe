/*
 * Binds the image-search results fragment's views, found under a root view, into the fragment's
 * fields, and clears them in unbind. There is only a two-argument constructor, so the caller must
 * pass the inflated root. Each instance can be unbound only once.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class SearchByImageResultsFragment_ViewBinding implements Unbinder {
    private SearchByImageResultsFragment target;

    @UiThread
    public SearchByImageResultsFragment_ViewBinding(final SearchByImageResultsFragment target,
                                                    final View source) {
        this.target = target;

        target.thumbnailsRv = Utils.findRequiredViewAsType(source, R.id.thumbnailsRv, "field 'thumbnailsRv'", RecyclerView.class);
        target.gendersRv = Utils.findRequiredViewAsType(source, R.id.gendersRv, "field 'gendersRv'", RecyclerView.class);
        target.productsRv = Utils.findRequiredViewAsType(source, R.id.productsRv, "field 'productsRv'", RecyclerView.class);
        // Taken as a plain View with no type check, like gendersContainer below.
        target.placeholderContainer = Utils.findRequiredView(source, R.id.placeholderContainer, "field 'placeholderContainer'");
        target.placeholderTitle = Utils.findRequiredViewAsType(source, R.id.placeholderTitle, "field 'placeholderTitle'", TextView.class);
        // The reloadButton field is filled from the retryBt id; on failure, the message names the
        // quoted field, not the id.
        target.reloadButton = Utils.findRequiredViewAsType(source, R.id.retryBt, "field 'reloadButton'", Button.class);
        target.gendersContainer = Utils.findRequiredView(source, R.id.gendersContainer, "field 'gendersContainer'");
    }

    @Override
    public void unbind() {
        SearchByImageResultsFragment target = this.target;
        // The first call cleared target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailsRv = null;
        target.gendersRv = null;
        target.productsRv = null;
        target.placeholderContainer = null;
        target.placeholderTitle = null;
        target.reloadButton = null;
        target.gendersContainer = null;
    }
}
