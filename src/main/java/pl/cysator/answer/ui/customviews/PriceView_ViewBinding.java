/*
 * Finds PriceView's two text views by id and clears them on unbind. The one-argument form searches
 * inside the view itself. A missing id or wrong view type fails at once, naming the field. Unbind
 * works only once: the target is cleared first, so a second call throws IllegalStateException.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class PriceView_ViewBinding implements Unbinder {
  private PriceView target;

  @UiThread
  public PriceView_ViewBinding(PriceView target) {
    this(target, target);
  }

  @UiThread
  public PriceView_ViewBinding(PriceView target, View source) {
    this.target = target;

    target.firstPriceTv = Utils.findRequiredViewAsType(source, R.id.first_price, "field 'firstPriceTv'", TextView.class);
    target.lastPriceTv = Utils.findRequiredViewAsType(source, R.id.last_price, "field 'lastPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPriceTv = null;
    target.lastPriceTv = null;
  }
}
