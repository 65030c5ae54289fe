/*
 * A pager built on InfiniteViewPager that lets page swipes through only where a ScrollBlocker
 * allows them. Two gesture detectors watch each touch. One sets horizontalScrollActive when a
 * mostly horizontal drag heads toward a page the blocker can reach. The other clears
 * pageScrollAllowed, and keeps it cleared for the rest of the gesture, once the finger moves
 * toward a side the blocker forbids. onInterceptTouchEvent and onTouchEvent read these flags and
 * the blocker's isBlockScroll to decide which events reach the pager, so setBlocker has to be
 * called before touches arrive.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.antonyt.infiniteviewpager.InfiniteViewPager;

public class BlockedViewPager extends InfiniteViewPager {

	public static final String TAG = BlockedViewPager.class.getSimpleName();

	/**
	 * Set by scrollGestureDetector and reset to false on touch-down and again on up or cancel.
	 */
	boolean horizontalScrollActive = false;

	private ScrollBlocker blocker;

	private boolean pageScrollAllowed = false;

	private final GestureDetector scrollGestureDetector;
	private final GestureDetector touchGestureDetector;

	public BlockedViewPager(Context context) {
		this(context, null);
	}

	public BlockedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		scrollGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

				if (blocker == null) {
					return false;
				}
				// GestureDetector gives distance as the previous position minus the current one.
				// So distanceX = -12 with distanceY = 3 is a rightward drag, and it counts only if
				// canScrollPrev() is true.
				horizontalScrollActive = Math.abs(distanceX) > Math.abs(distanceY)
						&& (distanceX < 0 && blocker.canScrollPrev() || distanceX > 0 && blocker.canScrollNext());

				// Returning false leaves the event unconsumed, so this detector only observes.
				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				horizontalScrollActive = false;
				return true;
			}
		});

		touchGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			// A latch that keeps the page scroll blocked for the rest of a gesture after one
			// forbidden move, even if the finger turns back.
			boolean blockedInGesture = false;
			float lastX;

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (blocker == null) {
					return false;
				}
				// lastX is set only in onDown, so direction is measured from the touch-down point.
				// Example: down at x=100 and now at x=140 means the finger moved right, so
				// canScrollPrev() must be true.
				pageScrollAllowed = (lastX > e2.getX() || blocker.canScrollPrev()) && (lastX < e2.getX() || blocker.canScrollNext()) && !blockedInGesture;
				if (!pageScrollAllowed) {
					blockedInGesture = true;
				}
				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {
				pageScrollAllowed = true;
				blockedInGesture = false;
				lastX = e.getX();
				return true;
			}
		});
	}

	private boolean isTouchEnded(MotionEvent ev) {
		return ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL;
	}

	/**
	 * Passes the event straight to the pager's own handling, skipping the blocker checks, and
	 * reports false if the pager throws IllegalArgumentException.
	 */
	public boolean onCustomTouchEvent(MotionEvent event) {
		try {
			return super.onTouchEvent(event);
		} catch (IllegalArgumentException ignored) {}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		scrollGestureDetector.onTouchEvent(ev);
		touchGestureDetector.onTouchEvent(ev);

		boolean _touchEnded = isTouchEnded(ev);
		if (_touchEnded) {
			horizontalScrollActive = false;
			// The pager still sees up and cancel so it can end its drag state, but the event is
			// never intercepted here.
			super.onInterceptTouchEvent(ev);
			return false;
		}

		// ACTION_DOWN is always forwarded unless scrolling is blocked, so the pager records the
		// start point it needs for any later drag.
		if (!blocker.isBlockScroll() && (pageScrollAllowed && horizontalScrollActive || ev.getAction() == MotionEvent.ACTION_DOWN)) {
			try {
				super.onInterceptTouchEvent(ev);
			} catch(IllegalArgumentException ignored) {}
		}

		return !blocker.isBlockScroll() && (horizontalScrollActive);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		touchGestureDetector.onTouchEvent(ev);// procesujemy gesty ale gwałtowne scrolle nie będą przepuszczone jeśli pageScrollAllowed == false
		if (!isTouchEnded(ev) && blocker.isBlockScroll()) {
			return false;
		}
		try {
			// Up and cancel always reach the pager so it can settle on a page after a drag.
			return (pageScrollAllowed || isTouchEnded(ev)) && super.onTouchEvent(ev);
		} catch (IllegalArgumentException ignored) {}
		return false;
	}

	public void setBlocker(ScrollBlocker blocker) {
		this.blocker = blocker;
	}
}
