/*
 * Year picker made of a text field between two arrows: the arrows step the year by one, and typed
 * text is reported once it forms a valid year. Valid means exactly four characters and strictly
 * between MIN_YEAR and MAX_YEAR, so 1900 and 2030 themselves are never reported. The owner
 * receives years through the action set by setOnYearChangeAction and pushes years in with setYear.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;

public class CalendarYearsView extends LinearLayout {
  public final static int MIN_YEAR = 1900;
  public final static int MAX_YEAR = 2030;
  public static final String TAG = CalendarYearsView.class.getSimpleName();
  @BindView(R.id.image_arrow_left)
  ImageView imageArrowLeft;
  @BindView(R.id.edit_calendar_year)
  MaterialEditText editCalendarYear;
  @BindView(R.id.image_arrow_right)
  ImageView imageArrowRight;
  /**
   * May be null; every path checks it before calling.
   */
  private Action<Integer> yearChangeAction;
  private final int yearDigits = 4;

  public CalendarYearsView(Context context) {
    this(context, null);
  }

  private void hideKeyboardAndSelectEnd() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editCalendarYear.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    // Puts the cursor after the last digit.
    editCalendarYear.setSelection(editCalendarYear.getText().length());
  }

  private void setupListeners() {

    imageArrowLeft.setOnClickListener(this::decrementYear);

    imageArrowRight.setOnClickListener(this::incrementYear);


    editCalendarYear.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (yearChangeAction != null) {
          // Partial input such as "19" is ignored, and the action fires once a fourth digit makes
          // a year such as "1985".
          if (isYearValid()) {
            yearChangeAction.onAction(getYear());
            hideKeyboardAndSelectEnd();
          }
        }
      }
    });

  }

  private void decrementYear(View v) {
    // Stepping has no bound here: one step down from 1901 gives 1900, which is written to the
    // field but not reported.
    setYear(getYear() - 1);
    if (yearChangeAction != null) {
      if (isYearValid()) {
        yearChangeAction.onAction(getYear());
      }
    }
  }

  private void incrementYear(View v) {
    setYear(getYear() + 1);
    if (yearChangeAction != null) {
      if (isYearValid()) {
        yearChangeAction.onAction(getYear());
      }
    }
  }

  private boolean isYearValid() {
    return editCalendarYear.getText().length() == 4 && getYear() > MIN_YEAR && getYear() < MAX_YEAR;
  }

  public int getYear() {
    String year = editCalendarYear.getText().toString();
    // An empty field reads as 0, which fails isYearValid.
    return !TextUtils.isEmpty(year) ? Integer.valueOf(year) : 0;
  }

  public void setOnYearChangeAction(Action<Integer> yearChangeAction) {
    this.yearChangeAction = yearChangeAction;
  }

  public void setYear(int year) {
    // setText also runs the text watcher, so a valid year set here reaches the action as well.
    editCalendarYear.setText(String.valueOf(year));
    hideKeyboardAndSelectEnd();
  }

  public CalendarYearsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalendarYearsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);


    // Views must be inflated and bound before setupListeners, which uses them.
    inflate(context, R.layout.view_calendar_years, this);
    ButterKnife.bind(this);

    setupListeners();
  }
}
