// Stand-in for antonyt's InfiniteViewPager (source-only library, not served): a ViewPager that, given an InfinitePagerAdapter, starts in the middle of the repeated pages and reads and sets items by their position in the wrapped adapter.
package com.antonyt.infiniteviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(0);
    }

    private int getRealCount() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getRealCount() : 0;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    /**
     * Goes to the nearest page that shows the given item of the wrapped adapter. Before any page
     * was shown, the pager starts in the middle of the repeated pages.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int realCount = getRealCount();
        if (realCount == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        int current = super.getCurrentItem();
        if (current == 0) {
            current = realCount * (InfinitePagerAdapter.REPEATS / 2);
        }
        // Goes to the nearest matching page. With 5 pages, at page 503, item 0 gives 0 - 3 = -3;
        // that is below -2, so it becomes 2, giving page 505. The library instead always jumps to
        // 5 × 100 + item, here page 500.
        int delta = Math.floorMod(item, realCount) - current % realCount;
        if (delta > realCount / 2) {
            delta -= realCount;
        } else if (delta < -realCount / 2) {
            delta += realCount;
        }
        super.setCurrentItem(current + delta, smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        int realCount = getRealCount();
        int current = super.getCurrentItem();
        return realCount == 0 ? current : current % realCount;
    }
}
