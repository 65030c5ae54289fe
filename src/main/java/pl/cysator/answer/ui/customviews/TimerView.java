/*
 * Shows a span of time as days, hours and minutes in three boxes. initViews runs from every
 * constructor. It inflates the layout into this view and groups the number texts, their labels and
 * the three containers into arrays, so setTimerColors can recolor them together. setupWithDuration
 * splits a Joda Duration into whole days plus the remaining hours and minutes and passes them to
 * the three setters.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.joda.time.Duration;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewTimerBinding;

public class TimerView extends ConstraintLayout {
    private ViewTimerBinding binding;
    /**
     * Holds both the number views and their label views, so all of them get the text color.
     */
    private TextView[] valueViews;
    private LinearLayout[] containers;

    public TimerView(Context context) {
        super(context);
        initViews();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = ViewTimerBinding.inflate(LayoutInflater.from(getContext()), this);
        valueViews = new TextView[]{
                binding.daysTv,
                binding.hoursTv,
                binding.minutesTv,
                binding.daysLabelTv,
                binding.hoursLabelTv,
                binding.minutesLabelTv
        };
        containers = new LinearLayout[] {
                binding.daysContainer,
                binding.hoursContainer,
                binding.minutesContainer
        };
    }

    public void setDaysValue(int days) {
        binding.daysTv.setText(String.valueOf(days));
    }

    public void setHoursValue(int hours) {
        binding.hoursTv.setText(String.valueOf(hours));
    }

    public void setMinutesValue(int minutes) {
        binding.minutesTv.setText(String.valueOf(minutes));
    }

    public void setTimerColors(boolean isDarkBackground) {
        // Boxes and text take opposite colors: on a dark background the boxes are white with black
        // text, and otherwise they are black with white text.
        int containersColor = ContextCompat.getColor(getContext(), isDarkBackground ? R.color.white : R.color.black);
        int textColor = ContextCompat.getColor(getContext(), isDarkBackground ? R.color.black : R.color.white);
        for (LinearLayout container : containers) {
            container.setBackgroundColor(containersColor);
        }
        for (TextView textView : valueViews) {
            textView.setTextColor(textColor);
        }
    }

    public void setupWithDuration(Duration duration) {
        // For example, 29 hours 30 minutes gives days 1, hours 29 % 24 = 5 and minutes 1770 % 60 =
        // 30; days are not capped.
        setDaysValue((int) duration.getStandardDays());
        setHoursValue((int) (duration.getStandardHours()) % 24);
        setMinutesValue((int) duration.getStandardMinutes() % 60);
    }
}
