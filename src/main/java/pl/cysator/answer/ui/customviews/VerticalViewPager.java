package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager paged by vertical swipes. Touch coordinates are swapped so the horizontal logic sees
 * vertical motion, and pages are moved so they slide up and down.
 */
public class VerticalViewPager extends ViewPager {
    private float touchStartY = 0;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private int getSwipeTargetItem(MotionEvent event) {
        // A finger moving up, so start Y is greater than end Y, goes to the next page; moving down
        // goes to the previous one.
        return getCurrentItem() + (touchStartY > event.getY() ? 1 : -1);
    }

    private void init() {
        // Without this transformer pages would still slide sideways; overscroll glow is off
        // because it would be drawn for the horizontal axis.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private boolean isSwipeGesture(MotionEvent event) {
        float minDistance = getSwipeMinDistance();
        return touchStartY - event.getY() > minDistance || touchStartY - event.getY() < -minDistance;
    }

    /**
     * Maps the point by proportion, not by raw value, so it stays inside the view. With 1080x1920
     * a touch at (108, 1440) becomes (810, 192). A second call returns it to (108, 1440), which is
     * why calls come in pairs. The event is changed in place.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth(); // Получаем размеры этой View
        float height = getHeight(); // то есть размеры того, где мы хотим чтобы был Vertical Scroll
        float newX = (ev.getY() / height) * width; // Формулы преобразования X и Y компонент события.
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY); // Заменяем X и Y значения
        return ev;
    }

    private float getSwipeMinDistance() {
        // A swipe must cover 10% of the view height, for example 192 px on a 1920 px tall view.
        return getHeight() * 0.1f;
    }

    private class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // The same page can have been hidden while off-screen, so full opacity is set
                // again.
                view.setAlpha(1);

                // Counteract the default swipe
                view.setTranslationX(view.getWidth() * -position);

                // set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            // Recorded before swapXY, so touchStartY is a raw vertical coordinate.
            touchStartY = ev.getY();
        }

        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // The same event object is passed on to child views, so it must get its own
            // coordinates back.
            swapXY(ev); // return touch coordinates to original reference frame for any child views
            return intercepted;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A long enough swipe is finished here with an animated page change; ViewPager's own drag
        // handling does not see this ACTION_UP.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && isSwipeGesture(ev)) {
            setCurrentItem(getSwipeTargetItem(ev), true);
            return true;
        }
        try {
            return super.onTouchEvent(swapXY(ev));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
