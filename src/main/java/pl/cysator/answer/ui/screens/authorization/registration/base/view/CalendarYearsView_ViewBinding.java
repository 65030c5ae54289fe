/*
 * Binds the arrows and the year field of CalendarYearsView from its own inflated children and
 * clears them on unbind.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;

public class CalendarYearsView_ViewBinding implements Unbinder {
  private CalendarYearsView target;

  @UiThread
  public CalendarYearsView_ViewBinding(CalendarYearsView target) {
    // The view is its own root, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public CalendarYearsView_ViewBinding(CalendarYearsView target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is missing or has another type, so a bound view always
    // has all three fields set.
    target.imageArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'imageArrowLeft'", ImageView.class);
    target.editCalendarYear = Utils.findRequiredViewAsType(source, R.id.edit_calendar_year, "field 'editCalendarYear'", MaterialEditText.class);
    target.imageArrowRight = Utils.findRequiredViewAsType(source, R.id.image_arrow_right, "field 'imageArrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarYearsView target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArrowLeft = null;
    target.editCalendarYear = null;
    target.imageArrowRight = null;
  }
}
