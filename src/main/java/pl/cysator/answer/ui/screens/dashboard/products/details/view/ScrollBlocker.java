/*
 * Holds three independent flags for scrolling forward, scrolling back and blocking all scrolling.
 * All three start false. Callers set and read them, and the class enforces no relation between
 * them.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

public class ScrollBlocker {
  public static final String TAG = "ScrollBlocker";

  private boolean scrollNextEnabled = false;
  private boolean scrollPrevEnabled = false;
  private boolean blockScroll = false;

  public boolean canScrollNext() {
    return scrollNextEnabled;
  }

  public boolean canScrollPrev() {
    return scrollPrevEnabled;
  }

  public boolean isBlockScroll() {
    return blockScroll;
  }

  public void setBlockScroll(boolean blockScroll) {
    this.blockScroll = blockScroll;
  }

  public void setScrollNextEnabled(boolean scrollNextEnabled) {
    this.scrollNextEnabled = scrollNextEnabled;
  }

  public void setScrollPrevEnabled(boolean scrollPrevEnabled) {
    this.scrollPrevEnabled = scrollPrevEnabled;
  }
}
