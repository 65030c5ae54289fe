/*
 * Lets its owner switch off user swiping while setCurrentItem keeps working; when paging is
 * disabled, both touch entry points return false.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so that pages change only through setCurrentItem.
 */
public class DisabledScrollViewPager extends ViewPager {

    /**
     * Starts enabled, so the pager swipes like a normal ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public DisabledScrollViewPager(Context context) {
        super(context);
    }

    public DisabledScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, super is never called, so the pager never takes a gesture from its
        // children and taps still reach the page content.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the pager ignores drags that reach it directly, so the current page stays
        // put.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
