/*
 * ButterKnife binder for the points fragment: the constructor finds the three counter TextViews by
 * id under the given root and assigns them to the fragment's fields. unbind clears those fields
 * again.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class AcPointsFragment_ViewBinding implements Unbinder {
  private AcPointsFragment target;

  @UiThread
  public AcPointsFragment_ViewBinding(AcPointsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or holds a different
    // view type, and names the field in the message.
    target.acPointsCountTv = Utils.findRequiredViewAsType(source, R.id.acPointsCountTv, "field 'acPointsCountTv'", TextView.class);
    target.availablePointsCountTv = Utils.findRequiredViewAsType(source, R.id.availablePointsCountTv, "field 'availablePointsCountTv'", TextView.class);
    target.unavailablePOintsCountTv = Utils.findRequiredViewAsType(source, R.id.unavailablePointsCountTv, "field 'unavailablePOintsCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcPointsFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acPointsCountTv = null;
    target.availablePointsCountTv = null;
    target.unavailablePOintsCountTv = null;
  }
}
