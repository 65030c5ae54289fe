/*
 * Dialog for picking a date, built from three linked controls: a looping month strip, a month grid
 * and a year field. currentDate is the month being shown and is kept in step across all three, so
 * when one control changes it the others are moved to match. selectedDate is the day tapped in the
 * grid, and it reaches the listener on save only if it lies before now. withDate and setListener
 * are meant to be called before the view is created, since onCreateView and onViewCreated read
 * currentDate.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Arrays;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;

import org.joda.time.DateTime;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.DateSelectionListener;

public class CalendarDialog extends DialogFragment {
  public static final String TAG = CalendarDialog.class.getSimpleName();
  @BindView(R.id.calendar_view)
  MaterialCalendarView calendarView;
  @BindView(R.id.text_calendar_dialog_date)
  TextView textCalendarDialogDate;
  @BindView(R.id.pager_months)
  InfiniteViewPager pagerMonths;
  @BindView(R.id.button_date_save)
  Button buttonDateSave;
  @BindView(R.id.image_close)
  ImageView imageClose;
  @BindView(R.id.view_years_calendar)
  CalendarYearsView viewYearsCalendar;
  /**
   * Starts at today and is replaced by withDate. The day is kept so that month moves can clamp it.
   */
  private CalendarDay currentDate =
      CalendarDay.from(DateTime.now().getYear(), DateTime.now().getMonthOfYear(), DateTime.now().getDayOfMonth());
  private DateSelectionListener listener;
  /**
   * Same object as currentDate until the user taps a day, so saving without a tap returns the
   * initial date.
   */
  private CalendarDay selectedDate = currentDate;
  private CalendarAdapter calendarAdapter;

  private InfinitePagerAdapter adapter;

  private Unbinder unbinder;

  private void bindPagers() {
    pagerMonths.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      // Remembers the last handled page so that the direction of a swipe can be told.
      private int previousPage = pagerMonths.getCurrentItem();

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        int previousYear = currentDate.getYear();
        // Pager items are zero based and months are one based.
        int month = pagerMonths.getCurrentItem() + 1;
        changeSelectedItemColor(month);

        pagerMonths.getChildAt(month);
        // Nothing changes when the pager already matches the shown month.
        if (currentDate.getMonth() == month) {
          return;
        }
        // The year changes only when the month wraps. Moving forward from December (12) to January
        // gives 1 < 12, so the year goes up by one; moving back from January to December gives 12
        // > 1, so it goes down.
        if (position > previousPage) {
          if (month < currentDate.getMonth()) {
            ++previousYear;
          }
        } else if (position < previousPage) {
          if (month > currentDate.getMonth()) {
            --previousYear;
          }
        }
        // Clamps the day to the length of the new month: going from 31 March 2021 to February
        // gives min(31, 28), which is 28 February 2021.
        int day = Math.min(currentDate.getDay(), new DateTime(previousYear, month, 1, 0, 0).dayOfMonth().getMaximumValue());
        currentDate = CalendarDay.from(previousYear, month, day);
        previousPage = position;
        calendarView.setCurrentDate(currentDate, true);
        viewYearsCalendar.setYear(currentDate.getYear());
      }
    });
    viewYearsCalendar.setYear(currentDate.getYear());
    // A typed or stepped year keeps the month and day and moves the grid to the same month in that
    // year.
    viewYearsCalendar.setOnYearChangeAction(integer -> calendarView.setCurrentDate(
        currentDate = CalendarDay.from(integer, currentDate.getMonth(), currentDate.getDay()),
        true));
  }

  private void changeSelectedItemColor(int month) {
    for (int i = 0; i < pagerMonths.getChildCount(); i++) {
      // The tag is the adapter position (0 to 11) and is compared with the zero based month, so
      // only the matching label turns black.
      if ((int) pagerMonths.getChildAt(i).getTag() == month - 1) {
        ((TextView) pagerMonths.getChildAt(i).findViewById(R.id.text_month)).setTextColor(getResources().getColor(R.color.black));
      } else {
        ((TextView) pagerMonths.getChildAt(i).findViewById(R.id.text_month)).setTextColor(getResources().getColor(R.color.warm_grey));
      }
    }
  }

  private void informAboutNotValidDate() {
    Toast.makeText(getContext(), getResources().getString(R.string.birth_date_validation), Toast.LENGTH_SHORT).show();
  }

  private boolean isAfterCurrent(CalendarDay date) {
    // Compares only year and month, so any day in the same month counts as neither after nor
    // before.
    return date.getYear() > currentDate.getYear() || date.getYear() == currentDate.getYear() && date.getMonth() > currentDate.getMonth();
  }

  private boolean isBeforeCurrent(CalendarDay date) {
    return date.getYear() < currentDate.getYear() || date.getYear() == currentDate.getYear() && date.getMonth() < currentDate.getMonth();
  }

  private void setupListeners() {

    // Only selection events update the header and selectedDate; a deselection leaves both
    // unchanged.
    calendarView.setOnDateChangedListener((widget, date, selected) -> {
      if (selected) {
        showDate(date);
        selectedDate = date;
      }
    });

    calendarView.setOnMonthChangedListener((widget, date) -> {
      // The grid moves one month at a time, so the pager is stepped one page in the same direction
      // to stay aligned.
      if (isAfterCurrent(date)) {
        pagerMonths.setCurrentItem(pagerMonths.getCurrentItem() + 1, true);
      } else if (isBeforeCurrent(date)) {
        pagerMonths.setCurrentItem(pagerMonths.getCurrentItem() - 1, true);
      }
      currentDate = date;
      viewYearsCalendar.setYear(currentDate.getYear());
    });

    buttonDateSave.setOnClickListener(v -> {
      if (listener != null && selectedDate != null) {
        // Starts from now and replaces the year, month and day, so the current time of day is
        // kept.
        DateTime selectedDateTime =
            new DateTime().withYear(selectedDate.getYear()).withMonthOfYear(selectedDate.getMonth())
                .withDayOfMonth(selectedDate.getDay());
        // Only dates before this moment are passed on; a later date shows a message and the dialog
        // stays open.
        if (selectedDateTime.isBeforeNow()) {
          listener.onDateSelected(selectedDateTime);
          dismiss();
        } else {
          informAboutNotValidDate();
        }
      }
    });
  }

  private void showDate(CalendarDay date) {
    DateTime dateTime = new DateTime().withYear(date.getYear()).withMonthOfYear(date.getMonth()).withDayOfMonth(date.getDay());
    textCalendarDialogDate.setText(DateUtils.formatDateTime(getContext(), dateTime.getMillis(),
        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    getDialog().requestWindowFeature(STYLE_NO_TITLE);

    View view = inflater.inflate(R.layout.dialog_calendar, container, false);

    unbinder = ButterKnife.bind(this, view);

    List<String> months = Arrays.asList(getContext().getResources().getStringArray(R.array.months));
    // Highlights the month of currentDate, so withDate must be called before this to show the
    // right month.
    calendarAdapter = new CalendarAdapter(months, currentDate.getMonth() - 1);
    adapter = new InfinitePagerAdapter(calendarAdapter);
    pagerMonths.setAdapter(adapter);
    // Keeps up to five pages on each side alive, and with clipping off the neighbouring months
    // show beside the centre one.
    pagerMonths.setOffscreenPageLimit(5);
    pagerMonths.setClipChildren(false);

    imageClose.setOnClickListener(v -> dismiss());
    pagerMonths.setCurrentItem(currentDate.getMonth() - 1);
    new CoverFlow.Builder()
        .with(pagerMonths)
        .pagerMargin(0f)
        .scale(0.1f)
        .spaceSize(0f)
        .rotationY(0f)
        .build();

    bindPagers();
    // Posted so that width and height are read after layout. The grid uses 7 columns for the
    // weekdays and 6 rows for the most weeks a month can span.
    calendarView.post(() -> {
      calendarView.setTileWidth(calendarView.getWidth() / 7);
      calendarView.setTileHeight(calendarView.getHeight() / 6);
    });
    calendarView.setTopbarVisible(false);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The listeners refer to the bound views, so they are removed before unbind clears those
    // fields.
    pagerMonths.clearOnPageChangeListeners();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Stretches the dialog to full width and to the height of its content.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    CalendarDay date = currentDate;
    showDate(date);
    calendarView.setSelectedDate(date);
    calendarView.setCurrentDate(date);
    // Listeners are attached only after the initial date is shown and selected.
    setupListeners();
  }

  public void setListener(DateSelectionListener listener) {
    this.listener = listener;
  }

  public void withDate(DateTime selectedDate) {
    // Sets both the shown and the selected date, so saving right away returns this date.
    this.currentDate =
        CalendarDay.from(selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate.getDayOfMonth());
    this.selectedDate = this.currentDate;
  }
}
