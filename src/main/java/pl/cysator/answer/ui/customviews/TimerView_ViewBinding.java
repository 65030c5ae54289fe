/*
 * Binds a TimerView's days, hours and minutes parts, each made of a value TextView, a label
 * TextView and a LinearLayout container, nine fields in all. The constructor looks up all nine in
 * the view's own hierarchy. unbind first checks that the binding has not already been cleared,
 * then nulls all nine. Because unbind is @CallSuper, a subclass binding has to call it to release
 * these fields.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class TimerView_ViewBinding implements Unbinder {
  private TimerView target;

  @UiThread
  public TimerView_ViewBinding(TimerView target) {
    this(target, target);
  }

  @UiThread
  public TimerView_ViewBinding(TimerView target, View source) {
    this.target = target;

    // Values, labels and containers are bound as three groups of three, and each unit of the timer
    // needs all three of its ids present or construction fails.
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.daysLabelTv = Utils.findRequiredViewAsType(source, R.id.days_label_tv, "field 'daysLabelTv'", TextView.class);
    target.hoursLabelTv = Utils.findRequiredViewAsType(source, R.id.hours_label_tv, "field 'hoursLabelTv'", TextView.class);
    target.minutesLabelTv = Utils.findRequiredViewAsType(source, R.id.minutes_label_tv, "field 'minutesLabelTv'", TextView.class);
    // The containers are cast to LinearLayout, so wrapping a unit in another layout type breaks
    // the binding at these lookups.
    target.daysContainer = Utils.findRequiredViewAsType(source, R.id.days_container, "field 'daysContainer'", LinearLayout.class);
    target.hoursContainer = Utils.findRequiredViewAsType(source, R.id.hours_container, "field 'hoursContainer'", LinearLayout.class);
    target.minutesContainer = Utils.findRequiredViewAsType(source, R.id.minutes_container, "field 'minutesContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first means a repeat call throws above instead of clearing the
    // fields twice.
    this.target = null;

    target.daysTv = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.daysLabelTv = null;
    target.hoursLabelTv = null;
    target.minutesLabelTv = null;
    target.daysContainer = null;
    target.hoursContainer = null;
    target.minutesContainer = null;
  }
}
