/*
 * Assigns the title and description text fields of a TitleContentView from views found by id, and
 * nulls them in unbind. The one-argument constructor searches within the view itself.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class TitleContentView_ViewBinding implements Unbinder {
  private TitleContentView target;

  @UiThread
  public TitleContentView_ViewBinding(TitleContentView target) {
    this(target, target);
  }

  @UiThread
  public TitleContentView_ViewBinding(TitleContentView target, View source) {
    this.target = target;

    target.infoTitleTv = Utils.findRequiredViewAsType(source, R.id.text_info_title, "field 'infoTitleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes any repeated unbind throw instead of acting on a
    // released view.
    TitleContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTitleTv = null;
    target.descriptionTv = null;
  }
}
