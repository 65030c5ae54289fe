/*
 * Binds the title label and expand icon of an ExpandableCategoryView by id into its fields, then
 * clears both on unbind. The one-argument constructor uses the view as its own lookup root, so its
 * layout must already be inflated.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ExpandableCategoryView_ViewBinding implements Unbinder {
  private ExpandableCategoryView target;

  @UiThread
  public ExpandableCategoryView_ViewBinding(ExpandableCategoryView target) {
    this(target, target);
  }

  @UiThread
  public ExpandableCategoryView_ViewBinding(ExpandableCategoryView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.expandableIcon = Utils.findRequiredViewAsType(source, R.id.expandable_icon, "field 'expandableIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableCategoryView target = this.target;
    // A repeat unbind throws because this.target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.expandableIcon = null;
  }
}
