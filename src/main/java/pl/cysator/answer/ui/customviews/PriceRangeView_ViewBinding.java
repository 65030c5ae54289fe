/*
 * Connects a PriceRangeView to its six children: the title, a Material RangeSlider, the min and
 * max labels beside it, and the min and max EditText inputs. Each lookup runs in the constructor,
 * so the view must already hold its inflated layout when the binding is created. unbind later
 * releases all six references and refuses a second call.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.slider.RangeSlider;

import pl.cysator.answer.R;

public class PriceRangeView_ViewBinding implements Unbinder {
  private PriceRangeView target;

  @UiThread
  public PriceRangeView_ViewBinding(PriceRangeView target) {
    // The single-argument form treats the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public PriceRangeView_ViewBinding(PriceRangeView target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'titleTv'", TextView.class);
    // The id must point to a RangeSlider; any other view type makes the lookup fail here with
    // IllegalStateException instead of failing later in use.
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.range_bar, "field 'rangeBar'", RangeSlider.class);
    target.minRangeBarLabel = Utils.findRequiredViewAsType(source, R.id.min_range_bar_label, "field 'minRangeBarLabel'", TextView.class);
    target.maxRangeBarLabel = Utils.findRequiredViewAsType(source, R.id.max_range_bar_label, "field 'maxRangeBarLabel'", TextView.class);
    target.minRangeInput = Utils.findRequiredViewAsType(source, R.id.min_range_input, "field 'minRangeInput'", EditText.class);
    target.maxRangeInput = Utils.findRequiredViewAsType(source, R.id.max_range_input, "field 'maxRangeInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceRangeView target = this.target;
    // A null target means unbind already ran, and throwing exposes a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rangeBar = null;
    target.minRangeBarLabel = null;
    target.maxRangeBarLabel = null;
    target.minRangeInput = null;
    target.maxRangeInput = null;
  }
}
