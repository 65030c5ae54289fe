/*
 * Binds a MediaViewPager's ViewPager2 and page indicator from a source view by resource id, and
 * clears both on unbind.
 */
package pl.cysator.answer.ui.customviews.mediaviewpager;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class MediaViewPager_ViewBinding implements Unbinder {
  private MediaViewPager target;

  @UiThread
  public MediaViewPager_ViewBinding(MediaViewPager target) {
    this(target, target);
  }

  @UiThread
  public MediaViewPager_ViewBinding(MediaViewPager target, View source) {
    this.target = target;

    // The field is mediaVp but the id is viewPager, so renaming the id in the layout breaks this
    // lookup even though the field name is unchanged.
    target.mediaVp = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mediaVp'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.mediaViewPagerIndicator, "field 'indicator'", MediaViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    MediaViewPager target = this.target;
    // A second unbind() throws because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaVp = null;
    target.indicator = null;
  }
}
