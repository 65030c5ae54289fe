/*
 * A ScrollView whose touch scrolling can be switched off with setScrollingEnabled. When it is
 * disabled, the view never intercepts touches from its children and refuses each new gesture at
 * ACTION_DOWN, so the view itself does not scroll under the user's finger.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {

  /**
   * Starts as true, so the view behaves like a plain ScrollView until setScrollingEnabled(false)
   * is called.
   */
  private boolean scrollingEnabled = true;

  public LockableScrollView(Context context) {
    super(context);
  }

  public LockableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The short-circuit means that, while disabled, super is not consulted at all, so the children
    // keep every touch stream.
    return scrollingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Returning false on the down event makes Android stop sending this view the rest of that
        // gesture, which is what blocks the scroll.
        return scrollingEnabled && super.onTouchEvent(event);
      default:
        // Only ACTION_DOWN checks the flag, so a gesture that began while scrolling was enabled
        // keeps scrolling even if the flag is cleared midway.
        return super.onTouchEvent(event);
    }
  }

  public void setScrollingEnabled(boolean scrollingEnabled) {
    this.scrollingEnabled = scrollingEnabled;
  }
}
