/*
 * Pager adapter that inflates one text label per month name and colours the label at
 * selectedPosition black and all others grey. Each page view is tagged with its position so
 * callers can find it and recolour it later.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import pl.cysator.answer.R;

public class CalendarAdapter extends PagerAdapter {


    public static final String TAG = CalendarAdapter.class.getSimpleName();
    /**
     * The page position is used as the index into this list, so positions run from 0 to size minus
     * 1.
     */
    private List<String> months;

    private int selectedPosition;

    public CalendarAdapter(List<String> months, int selectedPosition) {
        this.months = months;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_calendar_month, container, false);

        TextView textView = (TextView) view.findViewById(R.id.text_month);
        textView.setText(months.get(position));

        // selectedPosition is fixed at construction; later recolouring is done directly on the
        // views through their tags.
        int textColor = position == selectedPosition ? R.color.black : R.color.warm_grey;
        textView.setTextColor(container.getContext().getResources().getColor(textColor));
        container.addView(view);
        // The position is stored as an Integer tag, and CalendarDialog reads it back to match the
        // selected month.
        view.setTag(position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
