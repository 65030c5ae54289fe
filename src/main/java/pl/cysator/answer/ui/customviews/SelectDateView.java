/*
 * Date input made of three day, month and year fields that open a Material date picker when
 * tapped. withSupportFragmentManager must be called first to attach the click listeners. Each tap
 * builds the picker from the current selection and the optional minDateTime and maxDateTime
 * bounds. The picker's UTC-midnight result is shifted into the device zone, stored as
 * selectedDateTime, printed into the three fields, and any error is cleared. setupErrorState and
 * the errorState flag switch the fields to error colors and back, saving the normal colors first.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewChooseDateBinding;

/**
 * Date input
 */
public class SelectDateView extends LinearLayout {
    public static final String TAG = "SelectDateView";
    public static final String PICKER_TAG = "PICKER_TAG";
    /**
     * These Joda formatters print the stored date as the two-digit day, the two-digit month and
     * the four-digit year shown in the fields.
     */
    DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("dd");
    DateTimeFormatter monthFormatter = DateTimeFormat.forPattern("MM");
    DateTimeFormatter yearFormatter = DateTimeFormat.forPattern("YYYY");
    /**
     * Optional picker bounds, read each time the picker opens; null leaves that side open.
     */
    public DateTime minDateTime;
    public DateTime maxDateTime;
    /**
     * True between applyErrorState and the next clearErrorState; it stops the colors from being
     * saved or restored twice.
     */
    private boolean errorState;
    private DateTime selectedDateTime;
    /**
     * Field colors captured before the error colors are applied, and put back when the error
     * clears.
     */
    private int savedTextColor;
    private int savedUnderlineColor;
    private final ViewChooseDateBinding binding;

    public SelectDateView(Context context) {
        this(context, null);
    }

    public SelectDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewChooseDateBinding.inflate(layoutInflater,this, true);

        setOrientation(VERTICAL);
    }

    private void clearErrorState() {
        // Without this guard, restoring before any save would paint the fields with the default
        // value 0.
        if (!errorState) {
            return;
        }

        errorState = false;
        restoreColors(binding.editDay);
        restoreColors(binding.editMonth);
        restoreColors(binding.editYear);
        binding.dateErrorTv.setText("");
        binding.dateErrorTv.setVisibility(GONE);
    }

    private void restoreColors(MaterialEditText editText) {
        editText.setTextColor(savedTextColor);
        editText.setUnderlineColor(savedUnderlineColor);
    }

    private void saveAndSetErrorColors(MaterialEditText editText) {
        savedTextColor = editText.getCurrentTextColor();
        savedUnderlineColor = editText.getUnderlineColor();

        editText.setMetTextColor(editText.getErrorColor());
        editText.setUnderlineColor(editText.getErrorColor());
    }

    /**
     * The picker opens on the selected date's month, or else on maxDateTime's month, or else on
     * its own default.
     */
    private CalendarConstraints getCalendarConstraints() {
        CalendarConstraints.Builder calendarBuilder = new CalendarConstraints.Builder();
        if (minDateTime != null) {
            calendarBuilder.setStart(minDateTime.getMillis());
        }
        if (maxDateTime != null) {
            calendarBuilder.setEnd(maxDateTime.getMillis());
        }
        if (selectedDateTime != null) {
            calendarBuilder.setOpenAt(selectedDateTime.getMillis());
        } else if (maxDateTime != null) {
            calendarBuilder.setOpenAt(maxDateTime.getMillis());
        }
        return calendarBuilder.build();
    }

    /**
     * Sets the initial picker selection: the chosen date, or else maxDateTime, or else today.
     * Stored local dates are converted to the UTC form the picker works in.
     */
    private long getSelectionDate() {
        if (selectedDateTime != null) {
            return localToUtcMillis(selectedDateTime.getMillis());
        } else if (maxDateTime != null) {
            return localToUtcMillis(maxDateTime.getMillis());
        }
        return MaterialDatePicker.todayInUtcMilliseconds();
    }

    private void applyErrorState() {
        // Entering the error state again does nothing, so the saved normal colors are not
        // overwritten with error colors.
        if (errorState) {
            return;
        }
        errorState = true;

        saveAndSetErrorColors(binding.editDay);
        saveAndSetErrorColors(binding.editMonth);
        saveAndSetErrorColors(binding.editYear);
    }

    /**
     * Keeps the wall-clock date and time but reads them in the device zone. For example, with the
     * device at UTC+2, 00:00 UTC on a day becomes 00:00 local, which is 22:00 UTC on the previous
     * day in epoch millis.
     */
    private long utcToLocalMillis(long dateInMilliseconds) {
        return LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(dateInMilliseconds),
                        ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
    }

    /**
     * This is the inverse of utcToLocalMillis: at UTC+2, 00:00 local becomes 00:00 UTC on the same
     * calendar date, which is what the picker expects.
     */
    private long localToUtcMillis(long dateInMilliseconds) {
        return LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(dateInMilliseconds),
                        ZoneId.systemDefault())
                .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .toInstant()
                .toEpochMilli();
    }

    private void onDayClicked(FragmentManager supportFragmentManager, View v) {
        showDatePicker(supportFragmentManager);
    }

    private void onMonthClicked(FragmentManager supportFragmentManager, View v) {
        showDatePicker(supportFragmentManager);
    }

    private void onYearClicked(FragmentManager supportFragmentManager, View v) {
        showDatePicker(supportFragmentManager);
    }

    private void onPickerDateSelected(Long pickerResult) {
        // The picker returns a UTC midnight; the shift makes the DateTime fall on that same
        // calendar day in the device zone.
        DateTime result = new DateTime(utcToLocalMillis(pickerResult));
        setupSelectedDate(result);
    }

    private void showDatePicker(FragmentManager supportFragmentManager) {
        final MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(getSelectionDate())
                .setCalendarConstraints(getCalendarConstraints())
                .setTheme(R.style.MaterialCalendarTheme)
                .build();
        // Only the positive button commits a date; dismissing the picker changes nothing.
        datePicker.addOnPositiveButtonClickListener(this::onPickerDateSelected);
        datePicker.show(supportFragmentManager, PICKER_TAG);
    }

    private void setupListeners(FragmentManager supportFragmentManager) {
        binding.editDay.setOnClickListener(v -> onDayClicked(supportFragmentManager, v));
        binding.editMonth.setOnClickListener(v -> onMonthClicked(supportFragmentManager, v));
        binding.editYear.setOnClickListener(v -> onYearClicked(supportFragmentManager, v));
    }

    /**
     * Until this is called, the fields have no click listeners and never open the picker.
     */
    public void withSupportFragmentManager(FragmentManager supportFragmentManager) {
        setupListeners(supportFragmentManager);
    }

    public boolean hasDateSelected() {
        return selectedDateTime != null;
    }

    /**
     * Any error colors and error message are left in place.
     */
    public void clearDate() {
        selectedDateTime = null;
        binding.editDay.setText("");
        binding.editMonth.setText("");
        binding.editYear.setText("");
    }

    public DateTime getDateTime() {
        return this.selectedDateTime;
    }

    /**
     * Removes the listeners and greys the text and underlines. Calling withSupportFragmentManager
     * afterwards reattaches the listeners but does not restore the colors.
     */
    public void setDisabledState() {
        binding.editDay.setOnClickListener(null);
        binding.editMonth.setOnClickListener(null);
        binding.editYear.setOnClickListener(null);

        binding.editDay.setClickable(false);
        binding.editMonth.setClickable(false);
        binding.editYear.setClickable(false);

        int textColor = ContextCompat.getColor(getContext(), R.color.warm_grey_a30);
        binding.editDay.setMetTextColor(textColor);
        binding.editDay.setUnderlineColor(textColor);
        binding.editMonth.setMetTextColor(textColor);
        binding.editMonth.setUnderlineColor(textColor);
        binding.editYear.setMetTextColor(textColor);
        binding.editYear.setUnderlineColor(textColor);
    }

    public void setupErrorState(String errorMessage) {
        // With a null message the fields still turn to error colors, and the error text keeps
        // whatever it showed before.
        applyErrorState();
        if (errorMessage != null) {
            binding.dateErrorTv.setText(errorMessage);
            binding.dateErrorTv.setVisibility(VISIBLE);
        }
    }

    /**
     * The picker callback also ends here; selecting any date clears the error colors and message.
     */
    public void setupSelectedDate(DateTime localResult) {
        this.selectedDateTime = localResult;
        binding.editDay.setText(dayFormatter.print(localResult));
        binding.editMonth.setText(monthFormatter.print(localResult));
        binding.editYear.setText(yearFormatter.print(localResult));
        clearErrorState();
    }
}
