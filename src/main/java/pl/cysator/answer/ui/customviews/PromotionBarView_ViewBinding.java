/*
 * Binds the close icon and title text of a PromotionBarView to closeIv and promotionTitleTv, and
 * clears both in unbind. The class is final and its unbind has no @CallSuper, so no subclass
 * extends this release step.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class PromotionBarView_ViewBinding implements Unbinder {
  private PromotionBarView target;

  @UiThread
  public PromotionBarView_ViewBinding(PromotionBarView target) {
    this(target, target);
  }

  @UiThread
  public PromotionBarView_ViewBinding(PromotionBarView target, View source) {
    this.target = target;

    target.closeIv = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'closeIv'", ImageView.class);
    target.promotionTitleTv = Utils.findRequiredViewAsType(source, R.id.promotionTitleTv, "field 'promotionTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.closeIv = null;
    target.promotionTitleTv = null;
  }
}
