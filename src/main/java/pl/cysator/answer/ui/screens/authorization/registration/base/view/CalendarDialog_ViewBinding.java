/*
 * Binds the six views of the calendar dialog from its inflated layout into the dialog's fields and
 * clears them on unbind. The fields hold views only between construction and unbind, which
 * CalendarDialog pairs with onCreateView and onDestroyView.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import pl.cysator.answer.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type, and the message names the field.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
    target.textCalendarDialogDate = Utils.findRequiredViewAsType(source, R.id.text_calendar_dialog_date, "field 'textCalendarDialogDate'", TextView.class);
    target.pagerMonths = Utils.findRequiredViewAsType(source, R.id.pager_months, "field 'pagerMonths'", InfiniteViewPager.class);
    target.buttonDateSave = Utils.findRequiredViewAsType(source, R.id.button_date_save, "field 'buttonDateSave'", Button.class);
    target.imageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'imageClose'", ImageView.class);
    target.viewYearsCalendar = Utils.findRequiredViewAsType(source, R.id.view_years_calendar, "field 'viewYearsCalendar'", CalendarYearsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.textCalendarDialogDate = null;
    target.pagerMonths = null;
    target.buttonDateSave = null;
    target.imageClose = null;
    target.viewYearsCalendar = null;
  }
}
