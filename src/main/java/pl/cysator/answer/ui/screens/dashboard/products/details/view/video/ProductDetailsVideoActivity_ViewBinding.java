/*
 * Binds the video view and the close icon of ProductDetailsVideoActivity by id, and later clears
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. unbind nulls both fields and refuses a second call.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import pl.cysator.answer.R;

public class ProductDetailsVideoActivity_ViewBinding implements Unbinder {
    private ProductDetailsVideoActivity activity;

    /**
     * Searches the window's decor view, so the content view must already be set, or the required
     * lookups throw.
     */
    @UiThread
    public ProductDetailsVideoActivity_ViewBinding(ProductDetailsVideoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailsVideoActivity_ViewBinding(ProductDetailsVideoActivity activity, View source) {
        this.activity = activity;

        activity.productVideoView = Utils.findRequiredViewAsType(source, R.id.product_video_view, "field 'productVideoView'", VideoView.class);
        activity.closeIv = Utils.findRequiredViewAsType(source, R.id.image_close_full_screen, "field 'closeIv'", ImageView.class);
    }

    /**
     * Can run only once. The stored activity is cleared first, so a repeated call throws
     * IllegalStateException instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsVideoActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.productVideoView = null;
        activity.closeIv = null;
    }
}
